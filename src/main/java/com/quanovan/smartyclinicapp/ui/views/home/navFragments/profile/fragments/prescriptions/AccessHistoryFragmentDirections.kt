/*
 * Supplies the navigation directions available from the access history screen.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.prescriptions

import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.NavGraphDirections

class AccessHistoryFragmentDirections private constructor() {
  companion object {
    /**
     * Reuses the graph-wide login action from NavGraphDirections.
     */
    fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
