/*
 * Identifies a sender by id, name and avatar, all optional.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class SenderInfo(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("avatar") var avatar: String? = null
)
