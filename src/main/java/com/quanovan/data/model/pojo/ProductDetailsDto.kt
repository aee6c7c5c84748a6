/*
 * Full service detail: ids, slug, text, price, images, video, favourite flag, rating, clinic and
 * packages. images starts as an empty list and isFav, read from favourite, starts false, so both
 * can be read without null checks. Everything else is nullable, and id and serviceId come from
 * separate keys.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class ProductDetailsDto(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("service_id") var serviceId: Int? = null,
    @SerializedName("slug") var slug: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("price") var price: Float? = null,
    @SerializedName("images") var images: List<Image> = arrayListOf(),
    @SerializedName("video") var video: String? = null,
    @SerializedName("favourite") var isFav: Boolean = false,
    @SerializedName("rate") var rate: Float? = null,
    @SerializedName("rate_count") var rateCount: Int? = null,
    @SerializedName("clinic") var clinic: StoreDetailsGeneralData? = null,
    @SerializedName("packages") var packages: List<Packages>? = null
)
