/*
 * Holds the old password, the new one and its confirmation, plus a boolean check flag.
 */
package com.quanovan.data.model.requests.auth

data class UpdatePasswordRequest(
    val check: Boolean,
    val old_password: String,
    val password: String,
    val password_confirmation: String
)
