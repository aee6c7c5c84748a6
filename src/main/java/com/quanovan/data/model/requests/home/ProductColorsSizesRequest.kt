/*
 * Holds only a country id, as one immutable value with no other fields.
 */
package com.quanovan.data.model.requests.home

data class ProductColorsSizesRequest(val countryID: Int)
