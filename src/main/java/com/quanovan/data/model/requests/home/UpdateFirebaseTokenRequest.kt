/*
 * Pairs a Firebase token with a country id and a device string, all required.
 */
package com.quanovan.data.model.requests.home

data class UpdateFirebaseTokenRequest(
    val country_id: Int,
    val token : String,
    val device: String,

)
