/*
 * Builds NavDirections without arguments for the discounts screen's actions to discount details
 * and store details, plus the graph-wide login action. The private constructor means only the
 * companion functions are usable.
 */
package com.quanovan.smartyclinicapp.ui.views.home.sectionsFragments.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

class DiscountsFragmentDirections private constructor() {
  companion object {
    fun actionDiscountsFragmentToDiscountDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_discountsFragment_to_discountDetailsFragment)

    fun displayStoreDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.display_store_details)

    public fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
