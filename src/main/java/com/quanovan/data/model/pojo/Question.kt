/*
 * Question text with its answers; the answer list starts empty rather than null.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("question") var question: String? = null,
    @SerializedName("answers") var answers: ArrayList<Answer> = arrayListOf()
)
