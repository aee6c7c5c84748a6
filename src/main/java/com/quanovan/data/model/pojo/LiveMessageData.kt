/*
 * Holds one chat message that Gson fills from the snake_case JSON keys named in the annotations.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and default to null, so a key missing from the JSON leaves its property
 * null.
 */
data class LiveMessageData(
    @SerializedName("direction") var direction: String? = null,
    @SerializedName("sender_id") var senderId: Int? = null,
    @SerializedName("seen") var seen: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("conversation_id") var conversationId: Int? = null ,
    @SerializedName("created_at") var createdAt: String? = null,
)
