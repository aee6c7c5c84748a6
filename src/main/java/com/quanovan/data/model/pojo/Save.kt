/*
 * Time-limited deal with the shape of Offer, adding start and end dates and daily from and to
 * times, all as strings. The clinic key fills shop and the services key fills products.
 */
package com.quanovan.data.model.pojo

import android.os.CountDownTimer
import com.google.gson.annotations.SerializedName

data class Save(
    @SerializedName("id")
    val id: Int,
    @SerializedName("save_id")
    val saveID: Int,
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
    val products: List<Product>,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("from_time")
    val fromTime: String,
    @SerializedName("to_time")
    val toTime: String
) {
    @Transient
    var timer: CountDownTimer? = null
}
