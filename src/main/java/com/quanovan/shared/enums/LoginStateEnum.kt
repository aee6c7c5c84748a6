/*
 * Three login states, each mapped to a snake_case string value.
 */
package com.quanovan.shared.enums

enum class LoginStateEnum(val value: String) {
    LoggedIn("logged_in"), SessionExpired("session_expired"), Other("other")
}
