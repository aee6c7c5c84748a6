/*
 * Holds one service entry with its icon and quantity as Gson maps it; missing keys leave fields
 * null.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class Services (
    @SerializedName("service_id")
    var serviceId : Int? = null,
    @SerializedName("service")
    var service : String? = null,
    @SerializedName("icon")
    var icon : String? = null,
    @SerializedName("quantity")
    var quantity : Int? = null
)
