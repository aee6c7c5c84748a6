/*
 * Holds the same four Gson-keyed rating fields as AddRateRequest, without the countryID field.
 */
package com.quanovan.data.model.requests.home

import com.google.gson.annotations.SerializedName

data class AddRateRequest2(
    @SerializedName("rate_id")
    val rateID: Int,
    @SerializedName("rate_type")
    val type: String,
    @SerializedName("degree")
    val degree: Int,
    @SerializedName("comment")
    val comment: String
)
