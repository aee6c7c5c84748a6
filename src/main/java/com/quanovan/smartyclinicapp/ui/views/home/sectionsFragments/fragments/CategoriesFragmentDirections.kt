/*
 * Builds NavDirections without arguments for the two actions that leave the categories screen,
 * plus the graph-wide login action taken from NavGraphDirections. The private constructor means
 * only the companion functions can be used.
 */
package com.quanovan.smartyclinicapp.ui.views.home.sectionsFragments.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

class CategoriesFragmentDirections private constructor() {
  companion object {
    fun displayProductsByCategory(): NavDirections =
        ActionOnlyNavDirections(R.id.display_products_by_category)

    fun actionCategoriesFragmentToProductSearchWordResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_categoriesFragment_to_productSearchWordResultFragment)

    public fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
