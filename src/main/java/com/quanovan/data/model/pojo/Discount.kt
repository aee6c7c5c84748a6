/*
 * Gson parses a discounted offer into this read-only holder: prices before and after, percent,
 * images, nested seller data and rating counts.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

/**
 * Some JSON keys differ from the property names: service_name and service_description fill
 * productName and productDescription, clinic fills shop, and qty_cart is kept as a String.
 */
data class Discount(
    @SerializedName("id")
    val id: Int,
    @SerializedName("discount_id")
    val discountID: Int,
    @SerializedName("price_before")
    val priceBefore: Float,
    @SerializedName("price_after")
    val priceAfter: Float,
    @SerializedName("percent")
    val percent: Float,
    @SerializedName("service_name")
    val productName: String,
    @SerializedName("service_description")
    val productDescription: String,
    @SerializedName("images")
    val images: List<Image>,
    @SerializedName("clinic")
    val shop: StoreDetailsGeneralData,
    @SerializedName("rate")
    val rate: Int,
    @SerializedName("rate_count")
    val rateCount: Int,
    @SerializedName("model_type")
    val modelType: String,
    @SerializedName("qty_cart")
    val quantityCart: String
)
