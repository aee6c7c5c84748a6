/*
 * Builds the argument-free navigation directions that leave the QR reading screen, for store
 * details, owner details or the graph-wide login route.
 */
package com.quanovan.smartyclinicapp.ui.views.stores

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

/**
 * The constructor is private, so only the companion's factory functions are used and no instance
 * is ever made.
 */
public class QRReadingFragmentDirections private constructor() {
  public companion object {
    public fun actionQRReadingFragmentToStoreDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_QRReadingFragment_to_storeDetailsFragment)

    public fun actionQRReadingFragmentToOwnerDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_QRReadingFragment_to_ownerDetailsFragment)

    public fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
