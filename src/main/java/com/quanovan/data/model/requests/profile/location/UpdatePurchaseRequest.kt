/*
 * Pairs a listing id with a date and an item string for a purchase update.
 */
package com.quanovan.data.model.requests.profile.location

data class UpdatePurchaseRequest(
    val listing_id: Int,
    val date: String,
    val item: String,
)
