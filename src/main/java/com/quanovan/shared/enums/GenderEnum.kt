/*
 * Each of the two constants exposes its string through value.
 */
package com.quanovan.shared.enums

/**
 * Values are the lower-case gender strings stored on the user.
 */
enum class GenderEnum(val value: String) {
    Male("male"), Female("female")
}
