/*
 * Callback fired when a store category is clicked, with a caller-chosen item type.
 */
package com.quanovan.smartyclinicapp.common

interface StoreCategoryOnItemClickListener{
    fun<T> onCategoryClick(item: T)
}
