/*
 * Size option pairing a required id with its display name.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class Size(
    @SerializedName("size_id")
    val sizeID: Int,
    @SerializedName("name")
    val name: String
)
