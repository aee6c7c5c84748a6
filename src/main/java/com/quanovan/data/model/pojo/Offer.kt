/*
 * Offer bundle whose clinic key fills shop and whose services key fills products. id and offerID
 * are separate required numbers, and only slug may be absent.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class Offer(
    @SerializedName("id")
    val id: Int,
    @SerializedName("offer_id")
    val offerID: Int,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: Float,
    @SerializedName("images")
    val images: List<Image>,
    @SerializedName("clinic")
    val shop: StoreDetailsGeneralData,
    @SerializedName("services")
    val products: List<Product>
)
