/*
 * Question paired with a single optional Answer, unlike Question, which keeps a list.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class StoreQuestion(
    @SerializedName("question") var question: String? = null,
    @SerializedName("answer") var answer: Answer? = null
)
