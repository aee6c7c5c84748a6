/*
 * Supplies the single login action reachable from the rate app screen.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.rate_app

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.R

class RateAppFragmentDirections private constructor() {
  companion object {
    /**
     * Builds the action from the goToLogin resource id with no arguments.
     */
    fun goToLogin(): NavDirections = ActionOnlyNavDirections(R.id.goToLogin)
  }
}
