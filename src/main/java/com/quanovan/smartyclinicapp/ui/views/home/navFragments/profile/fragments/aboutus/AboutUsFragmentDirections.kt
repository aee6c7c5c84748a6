/*
 * Supplies one NavDirections value for navigation, carrying only the goToLogin action id and no
 * arguments.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.aboutus

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.R

/**
 * The constructor is private, so callers use the companion function.
 */
public class AboutUsFragmentDirections private constructor() {
  public companion object {
    public fun goToLogin(): NavDirections = ActionOnlyNavDirections(R.id.goToLogin)
  }
}
