/*
 * Holds one store from a nearby-stores search response, filled by Gson from the JSON keys named in
 * each SerializedName annotation.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys, so the annotation decides which key fills each
 * field; fav and the time, price and category fields are var and can be changed after parsing.
 */
data class StoresNearbyByWordFurnitureData (

    @field:SerializedName("id") val id:Int,
    @field:SerializedName("clinic_id") val furnitureID:Int,
    @field:SerializedName("branch_type_id") val branchTypeID:Int,
    @field:SerializedName("branch_type_name") val branchTypeName:String,
    @field:SerializedName("name") val name:String,
    @field:SerializedName("description") val description:String,
    @field:SerializedName("logo") val logo:String,
    @field:SerializedName("country") val country: Country,
    @field:SerializedName("governorate") val governorate: Governerate,
    @field:SerializedName("region") val region: Regoin,
    @field:SerializedName("address") val address:String,
    @field:SerializedName("favourite") var fav:Boolean,
    @field:SerializedName("rate")  val rate:Float,
    @field:SerializedName("rate_count")  val rate_count:Int,
    @field:SerializedName("open") val isOpened:Boolean,
    @field:SerializedName("link_google_play") val linkGooglePlay:String,
    @field:SerializedName("link_apple_store") val linkAppleStore:String,
    @field:SerializedName("qr_image") val qrImage:String,
    @field:SerializedName("lat")  val latitute:String,
    @field:SerializedName("lng")  val longitude:String,
    @field:SerializedName("avg_time") var avgTime:Float? = null,
    @field:SerializedName("min_price") var minPrice:Float? = null,
    @field:SerializedName("max_price") var maxPrice:Float? = null,
    @field:SerializedName("avg_price") var avgPrice:Float? = null,
    @field:SerializedName("categories") var categories : MutableList<Category>? = mutableListOf()
) {
    // Reads fav on every call, so it reports any change made to fav after parsing.
    val isFav: Boolean get() = fav
}
