/*
 * Gson body submitting a coupon code with its clinic id and a float price.
 */
package com.quanovan.data.model.requests

import com.google.gson.annotations.SerializedName

data class SubmitCouponRequest(
    @SerializedName( "clinic_id") val clinicId: Int,
    @SerializedName( "coupon_code") val code: String,
    @SerializedName( "price") val price: Float
)
