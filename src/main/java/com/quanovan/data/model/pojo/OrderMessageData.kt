/*
 * Pairs an order's info with its list of messages, read from the info_orders and messages keys.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class OrderMessageData(
    @SerializedName("info_orders")
    val info: OrderMessageOrderInfoData,
    @SerializedName("messages")
    val messages: MutableList<OrderMessageHistoryData>
)
