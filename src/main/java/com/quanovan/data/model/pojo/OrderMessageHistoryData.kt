/*
 * One chat message or conversation summary: sender, receiver and user ids, a read flag stored as
 * an Int, text, date, time, formatted date, last message and unread count. Every field is optional
 * and defaults to null, so a response may fill in any subset of them.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class OrderMessageHistoryData(
    @SerializedName("sender_id")
    val sender_id: Int?=null,
    @SerializedName("receiver_id")
    val receiver_id: Int?=null,
    @SerializedName("user_id")
    val user_id: Int?=null,
    @SerializedName("read")
    val read: Int?=null,
    @SerializedName("message")
    val message: String?=null,
    @SerializedName("date")
    val date: String?=null,
    @SerializedName("time")
    val time: String?=null,
    @SerializedName("format_date")
    val formatDate: String?=null,
    @SerializedName("last_message")
    val lastMessage: String?=null,
    @SerializedName("count_unread")
    val countUnread: Int?=null,
)
