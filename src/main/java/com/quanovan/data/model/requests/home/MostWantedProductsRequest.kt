/*
 * Holds one countryID; it has the same shape as HomeRequest but is a separate type, so the two are
 * not interchangeable.
 */
package com.quanovan.data.model.requests.home

data class MostWantedProductsRequest(
    val countryID: Int
)
