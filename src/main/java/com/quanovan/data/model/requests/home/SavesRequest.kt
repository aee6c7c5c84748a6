/*
 * Holds a price sort order, a country id and a page, the same fields as OffersRequest.
 */
package com.quanovan.data.model.requests.home

import com.quanovan.shared.enums.SortTypesEnum

data class SavesRequest(val priceOrder: SortTypesEnum, val countryID: Int, val page: Int)
