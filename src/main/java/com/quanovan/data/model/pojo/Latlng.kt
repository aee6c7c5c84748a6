/*
 * Holds latitude and longitude as strings, not numbers, read from lat and lng.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class Latlng(
    @SerializedName("lat")
    val lat: String,
    @SerializedName("lng")
    val lng: String
)
