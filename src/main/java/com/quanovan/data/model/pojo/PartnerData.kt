/*
 * Gson-mapped pair of link and logo strings, each null unless set.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class PartnerData(

    @SerializedName("link")
    var link: String? = null,

    @SerializedName("logo")
    var logo: String? = null

)
