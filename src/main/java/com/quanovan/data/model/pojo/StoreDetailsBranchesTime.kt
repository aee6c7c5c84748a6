/*
 * Gson maps one service-type entry of a branch: the type's id, slug, name and location flag, its
 * "information" object read into clinicTime, and its "schedule" array read into schedules.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use,
 * starting each object from an empty Times and an empty schedule list.
 */
data class StoreDetailsBranchesTime(
    @SerializedName("service_type_id")
    var serviceTypeId: Int? = null,
    @SerializedName("location")
    var location: Boolean? = null,
    @SerializedName("service_type_slug")
    var serviceTypeSlug: String? = null,
    @SerializedName("service_type_name")
    var serviceTypeName: String? = null,
    @SerializedName("information")
    var clinicTime: Times? = Times(),
    @SerializedName("schedule")
    var schedules: ArrayList<Schedule> = arrayListOf(),
)
