/*
 * Order code, date and a two-part Location name read from location_info, all required.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class OrderMessageOrderInfoData(
    @SerializedName("code")
    val code: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("location_info")
    val locationInfo: Location
)
