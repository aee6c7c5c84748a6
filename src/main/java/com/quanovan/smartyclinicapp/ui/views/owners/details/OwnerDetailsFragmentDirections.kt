/*
 * Provides navigation directions out of the owner details screen: two actions without arguments
 * lead to the home and store details screens. goToLogin delegates to the graph-level action in
 * NavGraphDirections, the same one the saves screen uses.
 */
package com.quanovan.smartyclinicapp.ui.views.owners.details

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class OwnerDetailsFragmentDirections private constructor() {
  companion object {
    fun actionOwnerDetailsFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ownerDetailsFragment_to_homeFragment)

    fun actionOwnerDetailsFragmentToStoreDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ownerDetailsFragment_to_storeDetailsFragment)

    fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
