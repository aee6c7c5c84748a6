/*
 * Gson-mapped item: the JSON "service_id" and "service" keys fill productID and product, beside
 * quantity and icon.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("service_id")
    val productID: Int,

    @SerializedName("quantity")
    val quantity: Int,

    @SerializedName("service")
    val product: String,

    @SerializedName("icon")
    val icon: String
)
