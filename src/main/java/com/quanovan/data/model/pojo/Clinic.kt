/*
 * Clinic summary with both an id and a separate clinicID key, name, address and rating. When it is
 * built without them, logo defaults to an empty string and clinicID to zero, while rate and
 * rateCount stay null.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class Clinic(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("clinic_id") var clinicID: Int = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("logo") var logo: String = "",
    @SerializedName("address") var address: String? = null,
    @SerializedName("rate") var rate: Float? = null,
    @SerializedName("rate_count") var rateCount: Int? = null
)
