/*
 * Unpaged nearby-store query whose string coordinates are serialized as lat and lng.
 */
package com.quanovan.data.model.requests

import com.google.gson.annotations.SerializedName

data class NearbyStoresCallRequest(
    val country_id: Int,
    @SerializedName("lat")
    val latitude: String,
    @SerializedName("lng")
    val longitude: String
)
