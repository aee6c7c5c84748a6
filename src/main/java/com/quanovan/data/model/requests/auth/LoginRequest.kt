/*
 * Holds login credentials, and Gson writes the userName property under the JSON key "username".
 */
package com.quanovan.data.model.requests.auth

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("username")
    val userName: String,
    val password: String,
    val country_code: String
)
