/*
 * Holds only a favorite type, with no country or page fields, unlike MyFavoirtesRequest.
 */
package com.quanovan.data.model.requests.home

import com.quanovan.shared.enums.FavoriteTypesEnum

data class MyFavoritesRequest(val type: FavoriteTypesEnum)
