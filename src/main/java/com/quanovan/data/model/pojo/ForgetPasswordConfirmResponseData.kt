/*
 * Carries the single token string read from the token key.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class ForgetPasswordConfirmResponseData(
    @SerializedName("token")
    val token: String
)
