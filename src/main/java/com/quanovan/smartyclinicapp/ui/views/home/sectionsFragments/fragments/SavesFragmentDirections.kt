/*
 * Supplies navigation directions for the saves screen: each companion function returns a
 * NavDirections for one action id, and goToLogin reuses the graph-level action from
 * NavGraphDirections.
 */
package com.quanovan.smartyclinicapp.ui.views.home.sectionsFragments.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class SavesFragmentDirections private constructor() {
  companion object {
    fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()

    /**
     * ActionOnlyNavDirections carries no arguments, so the destination receives an empty bundle.
     */
    fun displayStoreDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.display_store_details)

    fun viewSaveDetails(): NavDirections = ActionOnlyNavDirections(R.id.view_saveDetails)
  }
}
