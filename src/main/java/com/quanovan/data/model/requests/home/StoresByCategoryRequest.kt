/*
 * Bundles a paged store query by country and type; word, location, area and sort stay null unless
 * given.
 */
package com.quanovan.data.model.requests.home

import com.quanovan.data.model.pojo.Latlng
import com.quanovan.data.model.requests.SearchAreaRequest

data class StoresByCategoryRequest(
    val countryID: Int,
    val typeID: Int,
    val word : String? = null,
    val page: Int,
    val latlng: Latlng? = null,
    val searchAreaRequest: SearchAreaRequest? = null,
    val sort : String? = null
)
