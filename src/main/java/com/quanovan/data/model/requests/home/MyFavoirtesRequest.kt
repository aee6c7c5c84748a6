/*
 * Carries a country id, a favorite type and a page number together as one immutable value.
 */
package com.quanovan.data.model.requests.home

import com.quanovan.shared.enums.FavoriteTypesEnum

data class MyFavoirtesRequest(val country_id: Int, val type: FavoriteTypesEnum, val page: Int)
