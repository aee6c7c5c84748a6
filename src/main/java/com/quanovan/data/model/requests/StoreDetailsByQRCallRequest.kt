/*
 * Request body sending one code string under the code key.
 */
package com.quanovan.data.model.requests

import com.google.gson.annotations.SerializedName

data class StoreDetailsByQRCallRequest(
    @SerializedName("code")
    val code: String
)
