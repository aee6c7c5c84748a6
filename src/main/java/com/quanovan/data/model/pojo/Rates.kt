/*
 * Gson maps a rating's JSON keys onto these mutable fields, and @Parcelize generates the
 * Parcelable code so a Rates object can travel in a Bundle or Intent.
 */
package com.quanovan.data.model.pojo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a no-argument construction leaves all of them null.
 */
@Parcelize
data class Rates(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("rate_id") var rateId: Int? = null,
    @SerializedName("degree") var degree: Int? = null,
    @SerializedName("comment") var comment: String? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("user") var user: User? = null,
    @SerializedName("avatar") var avatar: String? = null
) : Parcelable
