/*
 * Gives RatesData a second name; both names denote the same type.
 */
package com.quanovan.data.model.pojo

typealias StoreDetailsRatesData = RatesData
