/*
 * Groups the offers, saves, discounts and stores lists from one response. The stores key fills a
 * list of Specializations, and the unread notification total may be null.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class HomeData(
    @SerializedName("offers")
    val offers: List<Offer>,
    @SerializedName("saves")
    val saves: List<Save>,
    @SerializedName("discounts")
    val discounts: List<Discount>,
    @SerializedName("stores")
    val stores: List<Specializations>,
    @SerializedName("total_of_unread_notifications")
    val total_of_unread_notifications: Int?
)
