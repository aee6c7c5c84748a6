/*
 * Holds one service type parsed by Gson; each field defaults to null when its JSON key is missing.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class ServiceType (
    @SerializedName("id")
    var id : Int? = null,
    @SerializedName("service_type_id")
    var serviceTypeId : Int? = null,
    @SerializedName("name")
    var name : String? = null,
    @SerializedName("location")
    var location : Boolean? = null
)
