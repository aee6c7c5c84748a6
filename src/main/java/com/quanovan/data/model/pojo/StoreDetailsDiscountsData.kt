/*
 * Gson maps one discounted service entry, with its prices, images and rating read into Kotlin
 * names that call the service a product.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

/**
 * priceBefore, priceAfter and percent are three separate fields from the server, and nothing here
 * computes one from another, so they stay as sent, even if they disagree.
 */
data class StoreDetailsDiscountsData(
    @SerializedName("id") val id: Int,
    @SerializedName("discount_id") val discountID: Int,
    @SerializedName("price_before") val priceBefore: Float,
    @SerializedName("price_after") val priceAfter: Float,
    @SerializedName("percent") val percent: Float,
    @SerializedName("service_name") val productName: String,
    @SerializedName("service_description") val productDescription: String,
    @SerializedName("images") val images: List<Image>,
    @SerializedName("rate") val rate:Float,
    @SerializedName("rate_count") val rateCount:Int,
    @SerializedName("model_type") val modelType:String
)
