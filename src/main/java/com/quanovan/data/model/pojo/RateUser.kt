/*
 * Gson fills this rater record from the JSON keys "name" and "avatar".
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class RateUser(
    @SerializedName("name")
    val userName: String,
    @SerializedName("avatar")
    val avatar: String)
