/*
 * Bundles a country_id, message text and orderID; Kotlin typing makes all three required and
 * non-null.
 */
package com.quanovan.data.model.requests.chat

data class OrderSendRequest(
    val country_id: Int,
    val message: String,
    val orderID: Int
)
