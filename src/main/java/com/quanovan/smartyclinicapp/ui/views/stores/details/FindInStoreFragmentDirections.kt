/*
 * Gives the find-in-store screen its exits: an argument-free action to product details and the
 * shared login route.
 */
package com.quanovan.smartyclinicapp.ui.views.stores.details

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

public class FindInStoreFragmentDirections private constructor() {
  public companion object {
    /**
     * Carries only the action id, so no arguments reach product details by this route.
     */
    public fun actionFindInStoreFragmentToProductDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_findInStoreFragment_to_productDetailsFragment)

    public fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
