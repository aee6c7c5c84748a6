/*
 * Gson writes rateID, type, degree and comment as rate_id, rate_type, degree and comment, while
 * countryID keeps its own name.
 */
package com.quanovan.data.model.requests.home

import com.google.gson.annotations.SerializedName

data class AddRateRequest(
    val countryID: Int,
    @SerializedName("rate_id")
    val rateID: Int,
    @SerializedName("rate_type")
    val type: String,
    @SerializedName("degree")
    val degree: Int,
    @SerializedName("comment")
    val comment: String
)
