/*
 * Gson writes type and id under favourite_type and favourite_id, and both are non-null.
 */
package com.quanovan.data.model.requests.home

import com.google.gson.annotations.SerializedName

data class AddRemoveFavoriteRequest(
    @SerializedName("favourite_type")
    val type: String,
    @SerializedName("favourite_id")
    val id: Int
)
