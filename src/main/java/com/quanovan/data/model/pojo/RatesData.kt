/*
 * Gson fills this rating record, with degree read as a Float and the rater as a nested RateUser
 * under "user".
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

/**
 * Only rateUser is declared nullable, so a rating may come without its rater.
 */
data class RatesData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("rate_id")
    val rateID: Int,
    @SerializedName("degree")
    val degree: Float,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("user")
    val rateUser: RateUser? = null,
)
