/*
 * Carries the single code string read from the code key.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class ForgetPasswordResponseData(
    @SerializedName("code")
    val code: String
)
