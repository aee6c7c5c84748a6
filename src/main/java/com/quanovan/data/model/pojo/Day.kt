/*
 * Gson fills this holder from a JSON object's id and name keys.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class Day(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null
) {
}
