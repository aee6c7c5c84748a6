/*
 * Parcelable image reference with an optional id. When constructed without a path, the path
 * defaults to an empty string.
 */
package com.quanovan.data.model.pojo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("path")
    var path: String = ""
) : Parcelable
