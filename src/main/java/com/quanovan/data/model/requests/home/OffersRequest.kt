/*
 * Bundles a price sort order, a country id and a page number into one immutable value.
 */
package com.quanovan.data.model.requests.home

import com.quanovan.shared.enums.SortTypesEnum

data class OffersRequest(val priceOrder: SortTypesEnum, val countryID: Int, val page: Int)
