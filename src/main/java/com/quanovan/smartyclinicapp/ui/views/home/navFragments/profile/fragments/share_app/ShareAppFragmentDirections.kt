/*
 * Supplies the single login action reachable from the share app screen.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.share_app

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.R

class ShareAppFragmentDirections private constructor() {
  companion object {
    /**
     * Builds the action from the goToLogin resource id with no arguments.
     */
    fun goToLogin(): NavDirections = ActionOnlyNavDirections(R.id.goToLogin)
  }
}
