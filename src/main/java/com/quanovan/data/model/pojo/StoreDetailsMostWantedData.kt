/*
 * Most-requested service on a store page, in which productID reads service_id. fav is the only
 * var, so the favourite state can be changed in place after loading.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class StoreDetailsMostWantedData(
    @SerializedName("id") val id: Int,
    @SerializedName("service_id") val productID: Int,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("price") val price: Float,
    @SerializedName("images") val images: List<Image>,
    @SerializedName("favourite") var fav: Boolean,
    @SerializedName("rate") val rate: Float,
    @SerializedName("rate_count") val rate_count: Int
) {
    /**
     * Exposes fav under the name isFav for readers.
     */
    val isFav: Boolean get() = fav
}
