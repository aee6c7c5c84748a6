/*
 * Supplies the single login action reachable from the terms and conditions screen.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.terms_conditions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.R

class TermsAndConditionsFragmentDirections private constructor() {
  companion object {
    /**
     * Builds the action from the goToLogin resource id with no arguments attached.
     */
    fun goToLogin(): NavDirections = ActionOnlyNavDirections(R.id.goToLogin)
  }
}
