/*
 * Describes search filters whose JSON keys come from SerializedName, so renaming a Kotlin property
 * leaves the sent key unchanged; every field except page is optional and defaults to null.
 */
package com.quanovan.data.model.requests.home

import com.google.gson.annotations.SerializedName

data class ProductSearchRequest(
    @SerializedName("search") val search: String? = null,
    @SerializedName("category") val category: Array<Int?>? = null,
    @SerializedName("rating") val rating: Array<Int?>? = null,
    @SerializedName("price_start") val price_start: Int? = null,
    @SerializedName("price_end") val price_end: Int? = null,
    @SerializedName("clinic") val slug: String? = null,
    @SerializedName("page") val page: Int,
    @SerializedName("category_slug") val category_slug: String? = null
)
