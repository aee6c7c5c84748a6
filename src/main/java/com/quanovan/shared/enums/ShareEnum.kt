/*
 * Shareable item kinds: Furniture maps to clinic and Product to service.
 */
package com.quanovan.shared.enums

enum class ShareEnum(val value:String) {
    Furniture("clinic"), Product("service")
}
