/*
 * Search result for a service with its clinic, rating, images and favourite flag. Every field is
 * nullable except fav, which defaults to false.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class ProductSearchData(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("service_id") var serviceId: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("price") var price: Float? = null,
    @SerializedName("images") var images: List<Image>? = null,
    @SerializedName("favourite") var fav: Boolean = false,
    @SerializedName("rate") var rate: Float? = null,
    @SerializedName("rate_count") var rate_count: Int? = null,
    @SerializedName("clinic") var clinic: StoreDetailsGeneralData? = null
) {
    /**
     * Read-only view of fav, so readers use isFav while Gson fills fav from the favourite key.
     */
    val isFav: Boolean get() = fav
}
