/*
 * Package option of a service, listed by ProductDetailsDto, with id, name, a number and price, all
 * required.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class Packages(
    @SerializedName("package_id")
    val packageId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("number")
    val number: Int,
    @SerializedName("price")
    val price: Float
)
