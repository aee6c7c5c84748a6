/*
 * Three banner placements, each valued with its own capitalised constant name.
 */
package com.quanovan.shared.enums

enum class BannerTypeEnum(val value: String) {
    Popup("Popup"), Main("Main"), Footer("Footer")
}
