/*
 * Gson body for submitting a question with optional type, category and asker details; every field
 * defaults to null, so callers set only what they have.
 */
package com.quanovan.data.model.requests

import com.google.gson.annotations.SerializedName

data class SendQuestionRequest(
    @SerializedName("question_type")
    val question_type: String? = null,
    @SerializedName("category_id")
    val category_id: Int? = null,
    @SerializedName("question")
    val question: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("age")
    val age: Int? = null,
    @SerializedName("gender")
    val gender: String? = null
)
