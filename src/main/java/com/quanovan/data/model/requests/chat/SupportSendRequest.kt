/*
 * Pairs a country_id with a non-null message string; no field renames are declared.
 */
package com.quanovan.data.model.requests.chat

data class SupportSendRequest(
    val country_id: Int,
    val message: String
)
