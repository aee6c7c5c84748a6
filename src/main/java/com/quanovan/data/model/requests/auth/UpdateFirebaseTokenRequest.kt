/*
 * Pairs a token with an FCM token and the device name.
 */
package com.quanovan.data.model.requests.auth

data class UpdateFirebaseTokenRequest(
    val token: String,
    val fcmToken: String,
    val deviceName: String
)
