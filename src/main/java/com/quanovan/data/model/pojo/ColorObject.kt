/*
 * Pairs a colour id with its code string; both are required.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class ColorObject(
    @SerializedName("color_id")
    val colorID: Int,
    @SerializedName("code")
    val code: String
)
