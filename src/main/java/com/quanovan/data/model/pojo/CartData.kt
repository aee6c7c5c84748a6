/*
 * Wraps the optional Locations object read from the location key.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class CartData(
    @SerializedName("location")
    var location: Locations? = null
)
