/*
 * Groups a service type's id, slug, name and location flag with its list of Schedule entries, all
 * mapped from JSON by Gson.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class Timetable (
    @SerializedName("service_type_id")
    var serviceTypeId:Int?=null,
    @SerializedName("location")
    var location:Boolean?=null,
    @SerializedName("service_type_slug")
    var serviceTypeSlug:String?=null,
    @SerializedName("service_type_name")
    var serviceTypeName:String?=null,
    @SerializedName("schedule")
    var schedule:ArrayList<Schedule> = arrayListOf()
)
