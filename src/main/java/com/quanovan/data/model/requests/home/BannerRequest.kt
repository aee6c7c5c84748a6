/*
 * Holds two non-null strings that Gson serializes as resource_type and banner_type.
 */
package com.quanovan.data.model.requests.home

import com.google.gson.annotations.SerializedName

data class BannerRequest(
    @SerializedName("resource_type")
    val resourceType: String,
    @SerializedName("banner_type")
    val bannerType: String
)
