/*
 * Paged nearby-store query whose string coordinates are sent as lat and lng; key_search defaults
 * to null.
 */
package com.quanovan.data.model.requests

import com.google.gson.annotations.SerializedName

data class NearbyStoresByWordCallRequest(
    val countryID: Int,
    val page: Int,
    @SerializedName("lat")
    val latitude: String,
    @SerializedName("lng")
    val longitude: String,
    @SerializedName("key_search")
    val key_search: String?=null
)
