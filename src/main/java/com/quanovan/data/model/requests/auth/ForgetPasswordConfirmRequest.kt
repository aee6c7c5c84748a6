/*
 * Holds the username, verification code and country code for confirming a password reset.
 */
package com.quanovan.data.model.requests.auth

data class ForgetPasswordConfirmRequest(
    val username: String,
    val code: String,
    val country_code: String
)
