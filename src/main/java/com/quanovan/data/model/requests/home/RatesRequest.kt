/*
 * Pairs a rate type with an integer id in one immutable value.
 */
package com.quanovan.data.model.requests.home

import com.quanovan.shared.enums.RateTypesEnum

data class RatesRequest(val type: RateTypesEnum, val id: Int)
