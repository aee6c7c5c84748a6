/*
 * Holds one country_id; with no SerializedName, Gson would key it by that property name.
 */
package com.quanovan.data.model.requests.chat

data class OrderRoomsRequest(
    val country_id:Int,
)
