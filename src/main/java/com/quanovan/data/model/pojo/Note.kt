/*
 * Gson fills this person-and-case record from JSON keys named by SerializedName; every field is
 * nullable and defaults to null.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

/**
 * fullName is kept as a separate field and is not built from firstName and lastName.
 */
data class Note(
    @SerializedName("case_description") var caseDescription: String? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("full_name") var fullName: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("birthday") var birthday: String? = null,
    @SerializedName("age") var age: Int? = null
)
