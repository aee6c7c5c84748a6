/*
 * Holds registration details: contact data, address, country code, numeric country_id, and the
 * password with its confirmation.
 */
package com.quanovan.data.model.requests.auth

data class RegisterRequest(
    val name: String,
    val email: String,
    val phone: String,
    val password: String,
    val password_confirmation: String,
    val address: String,
    val country_code: String,
    val country_id: Int,
)
