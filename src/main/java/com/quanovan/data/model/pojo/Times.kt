/*
 * Holds a from/to string pair mapped from JSON by Gson, made Parcelable through @Parcelize so it
 * can be passed in Android bundles.
 */
package com.quanovan.data.model.pojo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Times (
    @SerializedName("from")
    var from: String?=null,
    @SerializedName("to")
    var to: String?=null) : Parcelable
