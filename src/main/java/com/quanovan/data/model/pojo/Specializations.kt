/*
 * Specialization entry with ids, image, name and slug read from JSON. The type field has no
 * SerializedName, so Gson matches it by its own name, type. When absent it stays
 * DefaultIconEnum.Other.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName
import com.quanovan.shared.enums.DefaultIconEnum

data class Specializations(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("branch_type_id")
    var branchTypeID: Int? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("slug")
    var slug: String? = null,
    var type: DefaultIconEnum = DefaultIconEnum.Other
)
