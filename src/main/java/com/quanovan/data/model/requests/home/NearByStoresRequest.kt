/*
 * Holds coordinates as strings plus a required country id, while the search word and page default
 * to null.
 */
package com.quanovan.data.model.requests.home

data class NearByStoresRequest(val latitude: String, val longitude: String, val word: String? = null,
val countryID: Int,
val page: Int? = null)
