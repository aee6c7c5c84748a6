/*
 * Customer summary with name, email, address and order history. age and last_order are strings,
 * and orders_count is the only number.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class Customer(
    @SerializedName("name") var name: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("age") var age: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("orders_count") var orders_count: Int? = null,
    @SerializedName("last_order") var last_order: String? = null
)
