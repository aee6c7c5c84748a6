/*
 * Holds one month's schedule read from JSON through Gson key names, and is Parcelable so it can be
 * passed between Android components.
 */
package com.quanovan.data.model.pojo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Absent JSON keys keep the defaults: an empty openingHours list and a new Times.
 */
@Parcelize
data class Schedule(

    @SerializedName("month_id")
    var monthId: Int? = null,

    @SerializedName("month_name")
    var monthName: String? = null,

    @SerializedName("month")
    var month: String? = null,

    @SerializedName("year")
    var year: String? = null,

    @SerializedName("opening_hours")
    var openingHours: ArrayList<OpeningHours> = ArrayList(),

    @SerializedName("information")
    var clinicTime: Times? = Times()
) : Parcelable
