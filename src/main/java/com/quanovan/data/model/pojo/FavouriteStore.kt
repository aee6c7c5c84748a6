/*
 * Holds one favourited store as Gson decodes it from JSON, with each property bound to its key by
 * @SerializedName. Coordinates arrive as strings, and the time, price and category fields are
 * optional.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys differ from some property names: shopID reads clinic_id, and latitude and
 * longitude read clinic_lat and clinic_lng.
 */
data class FavouriteStore(
    @SerializedName("id")
    val id: Int,
    @SerializedName("furniture_id")
    val furnitureID: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("clinic_id")
    val shopID: Int,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("clinic_lat")
    val latitude: String,
    @SerializedName("clinic_lng")
    val longitude: String,
    @SerializedName("rate")
    val rate: Float,
    @SerializedName("rate_count")
    val rateCount: Int,
    @SerializedName("open")
    val isOpened: Boolean,
    @SerializedName("avg_time")
    var avgTime: Float? = null,
    @SerializedName("min_price")
    var minPrice: Float? = null,
    @SerializedName("max_price")
    var maxPrice: Float? = null,
    @SerializedName("avg_price")
    var avgPrice: Float? = null,
    @SerializedName("categories")
    var categories: List<Category>? = mutableListOf()
)
