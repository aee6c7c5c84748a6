/*
 * Builds the navigation actions used by the products filter screen: category selection, plus the
 * graph-wide login action through NavGraphDirections. Neither action passes arguments.
 */
package com.quanovan.smartyclinicapp.ui.views.products.searchResult

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

class ProductsFilterFragmentDirections private constructor() {
  companion object {
    public fun productsFilterFragmentSelectCategory(): NavDirections =
        ActionOnlyNavDirections(R.id.productsFilterFragment_selectCategory)

    public fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
