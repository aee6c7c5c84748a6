/*
 * Holds one answer with its date, time and answering doctor as a User. Parcelize writes the parcel
 * code, so an Answer can travel inside a Bundle with its doctor.
 */
package com.quanovan.data.model.pojo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Answer(
    @SerializedName("answer") var answer: String? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("time") var time: String? = null,
    @SerializedName("doctor") var doctor: User? = null
) : Parcelable
