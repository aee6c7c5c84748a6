/*
 * Supplies the navigation actions the offers screen can fire; each function returns a
 * NavDirections with a destination action id and no arguments.
 */
package com.quanovan.smartyclinicapp.ui.views.home.sectionsFragments.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

class OffersFragmentDirections private constructor() {
  companion object {
    public fun displayStoreDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.display_store_details)

    public fun viewOfferDetails(): NavDirections = ActionOnlyNavDirections(R.id.view_offerDetails)

    /**
     * Delegates to the graph-wide login action instead of declaring one for this screen.
     */
    public fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
