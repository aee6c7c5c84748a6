/*
 * Combines a SortTypesEnum price ordering with a country ID and a page number.
 */
package com.quanovan.data.model.requests.home

import com.quanovan.shared.enums.SortTypesEnum

data class DiscountRequest(
    val priceOrder: SortTypesEnum,
    val countryID: Int,
    val page: Int
)
