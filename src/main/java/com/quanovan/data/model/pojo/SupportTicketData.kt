/*
 * Models one support-ticket message record that Gson reads from JSON, mapping each snake_case key
 * to a property through @SerializedName.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null, and callers must null-check it before use.
 */
data class SupportTicketData(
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
