/*
 * Three resource kinds, constructed with the strings category, clinic and service.
 */
package com.quanovan.shared.enums

enum class ResourceTypesEnum(value: String) {
    Category("category"), Furniture("clinic"), Product("service")
}
