/*
 * Carries an id as a string rather than a number, with no JSON key annotation.
 */
package com.quanovan.data.model.requests.home

data class ProductDetailsRequest(
    val id: String
)
