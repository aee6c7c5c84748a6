/*
 * Store-level offer with id, name, price, images and its services as products. Unlike Offer, it
 * carries no clinic, slug or second id.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class StoreDetailsOffersData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: Float,
    @SerializedName("images")
    val images: List<Image>,
    @SerializedName("services")
    val products: List<Product>
)
