/*
 * Carries Android version settings from JSON; the must-check flag is a nullable string, not a
 * boolean.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class SettingData(
    @SerializedName("version_android")
    val version: Int?,
    @SerializedName("must_user_check_android_version")
    val must_user_check_android_version: String?
)
