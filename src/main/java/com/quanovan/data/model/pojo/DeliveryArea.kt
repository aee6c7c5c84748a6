/*
 * Gson fills this holder from a delivery-area JSON object; every field defaults to null, so any
 * key missing from the JSON stays null.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

/**
 * The governorate key is parsed as a nested Governerate object, region as a list of Regoin, and
 * both prices as Float.
 */
data class DeliveryArea(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("delivery_area_id")
    var deliveryAreaId: Int? = null,
    @SerializedName("area_id")
    var areaId: Int? = null,
    @SerializedName("governorate")
    var governorate: Governerate? = null,
    @SerializedName("region")
    var region: ArrayList<Regoin>? = null,
    @SerializedName("average_time")
    var averageTime: String? = null,
    @SerializedName("min_time")
    var minTime: Int? = null,
    @SerializedName("max_time")
    var maxTime: Int? = null,
    @SerializedName("delivery_price")
    var deliveryPrice: Float? = null,
    @SerializedName("min_order_price")
    var minOrderPrice: Float? = null
) {
}
