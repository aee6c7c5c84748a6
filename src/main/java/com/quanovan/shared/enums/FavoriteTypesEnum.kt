/*
 * Favourite item kinds: Furniture maps to clinic and Product to service.
 */
package com.quanovan.shared.enums

enum class FavoriteTypesEnum(val value: String) {
    Furniture("clinic"), Product("service")
}
