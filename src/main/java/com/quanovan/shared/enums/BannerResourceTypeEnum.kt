/*
 * Three banner resource kinds whose string values repeat their constant names exactly.
 */
package com.quanovan.shared.enums

enum class BannerResourceTypeEnum(val value: String) {
    Furniture("Furniture"), Catgeory("Catgeory"), Product("Product")
}
