/*
 * Holds the username and country code that start a password reset.
 */
package com.quanovan.data.model.requests.auth

data class ForgetPasswordRequest(
    val username: String,
    val country_code: String
)
