/*
 * Gson serializes these two fields under the keys clinic_id and message rather than the Kotlin
 * property names.
 */
package com.quanovan.data.model.requests.chat

import com.google.gson.annotations.SerializedName

data class SendLiveRequest(
    @SerializedName("clinic_id")
    val clinicID: Int,
    @SerializedName("message")
    val message: String
)
