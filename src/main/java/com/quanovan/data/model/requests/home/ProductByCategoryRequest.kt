/*
 * Adds a category id, kept as a string, to the sort order, country id and page fields.
 */
package com.quanovan.data.model.requests.home

import com.quanovan.shared.enums.SortTypesEnum

data class ProductByCategoryRequest(val priceOrder: SortTypesEnum, val countryID: Int, val page: Int, val categoryID: String)
