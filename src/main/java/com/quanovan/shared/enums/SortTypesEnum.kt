/*
 * Two sort orders: TopDown maps to asc and DownTop maps to desc.
 */
package com.quanovan.shared.enums

enum class SortTypesEnum(val value: String) {
    TopDown("asc"), DownTop("desc")
}
