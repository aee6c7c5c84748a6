/*
 * Holds a notification's title and description text; clinic_id is optional and stays null when
 * absent.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class NotificationData(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("clinic_id") val clinic_id: Int? = null
)
