/*
 * Gson body sending a location id, which may be null.
 */
package com.quanovan.data.model.requests

import com.google.gson.annotations.SerializedName

data class SelectLocationRequest(
    @SerializedName("location_id")
    val locationIdRequest: Int?
)
