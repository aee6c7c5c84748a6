/*
 * Holds a file record decoded by Gson, with every field nullable and defaulting to null.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class Files(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("path_id")
    var pathId: Int? = null,
    @SerializedName("path")
    var path: String? = null
)
