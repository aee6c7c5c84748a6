/*
 * Body pairing a message text with the order_id it concerns.
 */
package com.quanovan.data.model.requests

import com.google.gson.annotations.SerializedName

data class OrderSendCallRequest(
    @SerializedName("message")
    val message: String,
    @SerializedName("order_id")
    val order_id:Int
)
