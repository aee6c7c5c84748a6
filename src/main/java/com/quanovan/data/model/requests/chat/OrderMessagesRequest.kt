/*
 * Immutable value holding one orderID; the data class supplies equals, hashCode and copy.
 */
package com.quanovan.data.model.requests.chat

data class OrderMessagesRequest(
    val orderID: Int
)
