/*
 * Supplies the exits from the category product list: an argument-free action to product details
 * and the shared login route.
 */
package com.quanovan.smartyclinicapp.ui.views.stores.details

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

public class StoreProductsByCategoryFragmentDirections private constructor() {
  public companion object {
    /**
     * Only the action id is wrapped, so no product identifier travels with this route.
     */
    public fun actionStoreProductsByCategoryFragmentToProductDetailsFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storeProductsByCategoryFragment_to_productDetailsFragment2)

    public fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
