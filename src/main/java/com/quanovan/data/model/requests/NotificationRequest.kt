/*
 * Pairs a country ID with a page number for notification requests.
 */
package com.quanovan.data.model.requests

data class NotificationRequest(
    val countryID: Int,
    val page: Int
)
