/*
 * Gson maps the image and content keys into this banner; Kotlin declares both non-null.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class BannerData(
    @SerializedName("image")
    val image: String,
    @SerializedName("content")
    val content: String
)
