/*
 * Builds the navigation actions used by the word search result screen. Each function returns an
 * ActionOnlyNavDirections with no arguments for one graph action id. The private constructor
 * leaves only the companion functions usable.
 */
package com.quanovan.smartyclinicapp.ui.views.products.searchResult

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

class ProductSearchWordResultFragmentDirections private constructor() {
  companion object {
    public fun viewProductDetailsFromSearchWord(): NavDirections =
        ActionOnlyNavDirections(R.id.view_product_details_from_search_word)

    /**
     * Opens the filter screen. Any filter result must come back through shared state rather than
     * arguments.
     */
    public fun actionProductSearchWordResultFragmentToProductsFilterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productSearchWordResultFragment_to_productsFilterFragment)

    public fun displayStoreDetails(): NavDirections = ActionOnlyNavDirections(R.id.display_store_details)

    public fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
