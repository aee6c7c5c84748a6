/*
 * Holds price figures read from JSON through Gson key names.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, which remains whenever a key is missing from the JSON.
 */
data class SelectedLocationData(
    @SerializedName("delivery_price")
    var deliveryPrice: Float? = null,
    @SerializedName("total_price")
    var totalPrice: Float? = null,
    @SerializedName("coupon_price")
    var couponPrice: Float? = null,
    @SerializedName("amount")
    var amount: Float? = null
)
