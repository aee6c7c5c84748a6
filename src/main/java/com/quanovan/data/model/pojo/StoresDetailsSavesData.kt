/*
 * Time-limited deal on a store page, with dates and daily times as strings and services as
 * products. It has no clinic or slug.
 */
package com.quanovan.data.model.pojo

import android.os.CountDownTimer
import com.google.gson.annotations.SerializedName

data class StoresDetailsSavesData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: Float,
    @SerializedName("images")
    val images: List<Image>,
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
