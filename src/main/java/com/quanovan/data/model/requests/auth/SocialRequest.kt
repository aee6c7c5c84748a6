/*
 * Holds a provider type and provider id with the name and email for a social sign-in.
 */
package com.quanovan.data.model.requests.auth

data class SocialRequest(
    val provider_type: String,
    val provider_id: String,
    val name: String,
    val email: String
)
