/*
 * Report category pairing a required id with its title.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class ReportCategory(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String
)
