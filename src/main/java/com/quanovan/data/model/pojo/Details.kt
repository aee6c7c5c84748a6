/*
 * Holds one key/value string pair parsed by Gson; either may be null.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class Details(
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("value")
    var value: String? = null
) {
}
