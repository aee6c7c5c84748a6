/*
 * Ratable item kinds: Product maps to service and Store to clinic.
 */
package com.quanovan.shared.enums

enum class RateTypesEnum(val value: String) {
    Save("save"), Product("service"), Store("clinic"), Offer("offer"), Discount("discount")
}
