/*
 * Pairs a token with the code string of a language update.
 */
package com.quanovan.data.model.requests.auth

data class UpdateLanguageRequest(
    val token: String,
    val code: String
)
