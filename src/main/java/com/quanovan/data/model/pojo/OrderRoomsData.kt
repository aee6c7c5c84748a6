/*
 * One chat room per order, with its code, clinic, unseen count and last message. clinic defaults
 * to an empty Clinic rather than null, and format_date fills lastMessageTime.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class OrderRoomsData(
    @SerializedName("order_id") var orderId: Int? = null,
    @SerializedName("order_code") var orderCode: String? = null,
    @SerializedName("clinic") var clinic: Clinic? = Clinic(),
    @SerializedName("chats_un_seen") var chatsUnSeen: Int? = null,
    @SerializedName("last_message") var lastMessage: String? = null,
    @SerializedName("format_date") var lastMessageTime: String? = null
)
