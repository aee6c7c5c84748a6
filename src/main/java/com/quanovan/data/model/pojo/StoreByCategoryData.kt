package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped store record for a category listing; each property reads the JSON key in its
 * annotation. Gson builds instances without calling the constructor, so the defaults on avgTime,
 * prices and categories only apply when constructed in Kotlin, and a missing key leaves even
 * non-null types such as name or country as null. fav is a var so a favourite toggle can update
 * the item in place. Coordinates arrive as strings and must be parsed before map use.
 */
data class StoreByCategoryData(
        @SerializedName("id")
        val id: Int,
        @SerializedName("furniture_id")
        val furnitureID: Int,
        @SerializedName("branch_type_id")
        val branchTypeID: Int,
        @SerializedName("branch_type_name")
        val branchTypeName: String,
        @SerializedName("name")
        val name: String,

        @SerializedName("description")
        val description: String,
        @SerializedName("logo")
        val logo: String,
        @SerializedName("country")
        val country: Country,
        @SerializedName("governorate")
        val governorate: Governerate,
        @SerializedName("region")
        val region: Regoin,
        @SerializedName("address")
        val address: String,
        @SerializedName("favourite")
        var fav : Boolean,
        @SerializedName("rate")
        val rate : Float,
        @SerializedName("rate_count")
        val rate_count : Int,
        @SerializedName("open")
        val isOpened: Boolean,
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
        @SerializedName("avg_time")
        var avgTime : Float? = null,
        @SerializedName("min_price")
        var minPrice : Float? = null,
        @SerializedName("max_price")
        var maxPrice : Float? = null,
        @SerializedName("avg_price")
        var avgPrice : Float? = null,
        @SerializedName("categories")
        var categories : List<Category>? = arrayListOf()
) {
    val isFav: Boolean get() = fav
}
