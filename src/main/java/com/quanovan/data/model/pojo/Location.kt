/*
 * Holds a two-part name, first and second, both optional; OrderMessageOrderInfoData carries one as
 * locationInfo.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("second_name") var secondName: String? = null
)
