/*
 * Generic envelope that Gson fills from a response's data, message, status and paginator keys.
 */
package com.quanovan.data.remote

import com.google.gson.annotations.SerializedName
import com.quanovan.data.model.pojo.Paginator

/**
 * Every property defaults to null, so a key absent from the JSON stays null; pagingator is read
 * from the paginator key.
 */
data class BaseResponse<T>(
    @SerializedName("data")
    var data: T? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("status")
    var status: Boolean? = null,

    @SerializedName("paginator")
    val pagingator: Paginator? = null
)
