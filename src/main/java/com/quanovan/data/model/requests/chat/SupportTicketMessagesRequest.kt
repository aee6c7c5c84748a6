/*
 * Wraps only a country_id; equality and copy come from the data class.
 */
package com.quanovan.data.model.requests.chat

data class SupportTicketMessagesRequest(
    val country_id: Int
)
