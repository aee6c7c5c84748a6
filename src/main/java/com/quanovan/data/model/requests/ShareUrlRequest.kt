/*
 * Plain holder for country, share type, redirect URL and item id.
 */
package com.quanovan.data.model.requests

import com.quanovan.shared.enums.ShareEnum

data class ShareUrlRequest(
    val countryID: Int,
    val type: ShareEnum,
    val redirectUrl: String,
    val itemID: Int
)
