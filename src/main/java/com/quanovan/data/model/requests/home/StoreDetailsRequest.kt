/*
 * Holds an optional store id and QR code, both null unless set.
 */
package com.quanovan.data.model.requests.home

data class StoreDetailsRequest(
    val id: String ?= null,
    val qrCode: String ?= null,
)
