/*
 * Country record with both id and country_id keys, a flag and a country_code string, all nullable.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("country_id") var country_id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("flag") var flag: String? = null,
    @SerializedName("country_code") var country_code: String? = null
)
