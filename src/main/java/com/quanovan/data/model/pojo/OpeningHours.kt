/*
 * Holds one day's opening hours, read from JSON by Gson and made Parcelable through @Parcelize for
 * passing between Android components.
 */
package com.quanovan.data.model.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * When built in Kotlin, both lists default to empty; dates may be null, times may not.
 */
@Parcelize
data class OpeningHours(

    @SerializedName("day_id") var dayId: Int? = null,
    @SerializedName("day_name") var dayName: String? = null,
    @SerializedName("dates") var dates: List<String>? = ArrayList(),
    @SerializedName("times") var times: ArrayList<Times> = arrayListOf()

) : Parcelable
