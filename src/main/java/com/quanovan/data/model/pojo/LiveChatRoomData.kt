/*
 * Holds one chat room entry that Gson fills from the JSON keys named in each SerializedName
 * annotation.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists; the JSON key format_date
 * fills lastMessageTime.
 */
data class LiveChatRoomData(
    @SerializedName("conversation_id") var conversationId: Int? = null,
    @SerializedName("sender_info") var senderInfo: SenderInfo? = SenderInfo(),
    @SerializedName("receiver_info") var receiverInfo: ReceiverInfo? = ReceiverInfo(),
    @SerializedName("chats_un_seen") var chatsUnSeen: Int? = null,
    @SerializedName("last_message") var lastMessage: String? = null,
    @SerializedName("format_date") var lastMessageTime: String? = null
)
