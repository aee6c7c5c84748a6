/*
 * Holds the optional list of Size entries read from the sizes key.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class ProductColorsSizesData(
    @SerializedName("sizes")
    val sizes: List<Size>?
)
