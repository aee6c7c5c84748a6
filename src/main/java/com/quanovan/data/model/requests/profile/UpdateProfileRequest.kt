/*
 * Holds a profile update's fields as one immutable value, where avatar is the only field that may
 * be null.
 */
package com.quanovan.data.model.requests.profile

import java.io.File

data class UpdateProfileRequest (
    val country_id: Int,
    val name: String,
    val email: String,
    val phone: String,
    val avatar: File?,
    val address: String,
    val gender: String,
    val birthday: String,
    val country_code: String
)
