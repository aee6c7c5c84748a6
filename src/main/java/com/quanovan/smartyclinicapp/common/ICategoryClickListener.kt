/*
 * Callback contract for adding or removing a Category, one method per action.
 */
package com.quanovan.smartyclinicapp.common

import com.quanovan.data.model.pojo.Category

interface ICategoryClickListener {
    fun onAddCategoryClick(category: Category)
    fun onRemoveCategory(category: Category)

}
