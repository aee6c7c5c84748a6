/*
 * Request body with an id, an agree flag, names, phone and avatar and background image references.
 * Every field defaults to null, so a caller sets only the values it has.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class HealthFileRequest(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("agree") var agree: Boolean? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("brand_name") var brandName: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("avatar") var avatar: String? = null,
    @SerializedName("background_image") var backgroundImage: String? = null
)
