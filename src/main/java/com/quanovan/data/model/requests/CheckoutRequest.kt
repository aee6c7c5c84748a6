/*
 * Checkout body: country_id serializes by its field name, and paymentMethod as payment_method.
 */
package com.quanovan.data.model.requests

import com.google.gson.annotations.SerializedName

data class CheckoutRequest(
    val country_id: Int,
    @SerializedName("payment_method")
    val paymentMethod: String
)
