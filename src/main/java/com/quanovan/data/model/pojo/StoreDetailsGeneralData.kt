/*
 * Holds one store's general details as Gson reads them from JSON, each property mapped to the key
 * in its SerializedName, which can differ from the Kotlin name, as with clinic_id into shopID. The
 * var properties (favourite, rated state, rate count, slug, prices, categories) can be changed in
 * place after parsing.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equals, hashCode, toString and copy cover only the constructor properties,
 * so fav below is left out.
 */
data class StoreDetailsGeneralData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("clinic_id")
    val shopID: Int,
    @SerializedName("favourite_count")
    val favouritedCount: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("background_image")
    val image: String,
    @SerializedName("slug")
    var slug: String? = null,
    @SerializedName("description")
    val description: String,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("country")
    val country: Country,
    @SerializedName("governorate")
    val governorate: Governerate,
    @SerializedName("region")
    val region: Regoin,
    @SerializedName("address")
    val address: String,
    @SerializedName("favourite")
    var isFav: Boolean,
    @SerializedName("is_rate")
    var isRated: Boolean,
    @SerializedName("rate")
    val rate: Float,
    @SerializedName("rate_count")
    var rate_count: Int,
    @SerializedName("open")
    val isOpened: Boolean? = false,
    @SerializedName("link_google_play")
    val linkGooglePlay: String,
    @SerializedName("link_apple_store")
    val linkAppleStore: String,
    @SerializedName("qr_image")
    val qrImage: String,
    @SerializedName("lat")
    val latitute: String,
    @SerializedName("lng")
    val longitude: String,
    @SerializedName("chat_enable")
    val isChatEnabled: Boolean? = null,
    @SerializedName("timetable")
    val workingTimes: List<StoreDetailsBranchesTime>,
    @SerializedName("avg_time")
    var avgTime: Float? = null,
    @SerializedName("min_price")
    var minPrice: Float? = null,
    @SerializedName("max_price")
    var maxPrice: Float? = null,
    @SerializedName("avg_price")
    var avgPrice: Float? = null,
    @SerializedName("categories")
    var categories: List<Category>? = arrayListOf()
) {
    // Has no backing field of its own; reads and writes go straight to isFav.
    var fav: Boolean
        get() = isFav
        // Without this name, the Java setter setFav would clash with the setFav that isFav already
        // generates.
        @JvmName("setFavourite") set(value) { isFav = value }
}
