/*
 * Builds the navigation actions used by the category search result screen. Each function wraps a
 * graph action id in an ActionOnlyNavDirections, which carries no arguments. The private
 * constructor leaves only the companion functions usable.
 */
package com.quanovan.smartyclinicapp.ui.views.products.searchResult

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

class ProductSearchCategoryResultFragmentDirections private constructor() {
  companion object {
    public fun viewProductDetailsFromSearchCategory(): NavDirections =
        ActionOnlyNavDirections(R.id.view_product_details_from_search_category)

    public fun displayStoreDetails(): NavDirections = ActionOnlyNavDirections(R.id.display_store_details)

    public fun searchCategoryFilter(): NavDirections = ActionOnlyNavDirections(R.id.searchCategory_filter)

    /**
     * Delegates to the graph-wide login action rather than a local id.
     */
    public fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
