/*
 * Share-link request body in which Gson writes url under redirect_url and keeps type and item_id
 * as they are.
 */
package com.quanovan.data.model.requests

import com.google.gson.annotations.SerializedName

data class GetShareLinkCallRequest(
    @SerializedName("type")
    val type:String,
    @SerializedName("redirect_url")
    val url:String,
    @SerializedName("item_id")
    val item_id:String
)
