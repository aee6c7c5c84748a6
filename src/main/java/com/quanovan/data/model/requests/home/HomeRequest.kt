/*
 * Carries just a countryID, with no serialized-name override.
 */
package com.quanovan.data.model.requests.home

data class HomeRequest(
    val countryID: Int
)
