/*
 * Parcelable category read from JSON with ids, code and slug. Image and name default to empty
 * strings rather than null and implement CategoryAdapterData, so code written against that
 * interface can show a category directly.
 */
package com.quanovan.data.model.pojo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("menu_id") var menuID: Int? = null,
    @SerializedName("image") override var image: String = "",
    @SerializedName("name") override var name: String = "",
    @SerializedName("code") var code: String? = null,
    @SerializedName("slug") var slug: String? = null
) : Parcelable, CategoryAdapterData
