/*
 * Two default icon kinds, each mapped to a lower-case string value.
 */
package com.quanovan.shared.enums

enum class DefaultIconEnum(val value: String) {
    Centers("centers"), Other("other")
}
