/*
 * Gson body with country id, FCM token and device name; country_id has no annotation and is
 * serialized under its property name.
 */
package com.quanovan.data.model.requests

import com.google.gson.annotations.SerializedName

data class UpdateFireBaseTokenCallRequest(
    val country_id: Int,
    @SerializedName("fcm_token") val token: String,
    @SerializedName("device_name") val device: String,
) {

}
