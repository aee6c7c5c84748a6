/*
 * Request body sending one message string under the message key.
 */
package com.quanovan.data.model.requests

import com.google.gson.annotations.SerializedName

data class TicketSendCallRequest(
    @SerializedName("message")
    val message: String
)
