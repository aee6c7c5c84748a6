/*
 * Holds only an optional collection name read from the name key.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class Collection(
    @SerializedName("name") var name: String? = null
)
