/*
 * Gson maps a notification's type, creation time and nested NotificationData payload from these
 * JSON keys.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class Notification(

    @SerializedName("notify_type") val notifyType: String,
    @SerializedName("created_at") val created_at: String,
    @SerializedName("data") val data: NotificationData
)
