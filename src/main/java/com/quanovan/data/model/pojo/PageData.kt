/*
 * Holds one page's description text read from the description key.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class PageData(
    @SerializedName("description")
    val description: String
)
