/*
 * Holds a token plus the new password and a second copy of it for confirmation.
 */
package com.quanovan.data.model.requests.auth

data class ForgetPasswordResetRequest(
    val token: String,
    val password: String,
    val password_confirmation : String
)
