/*
 * Supplies one NavDirections value, carrying only the goToLogin action id and no arguments.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.addresses

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.R

/**
 * Never instantiated; callers use the companion function.
 */
public class AddAddressFragmentDirections private constructor() {
  public companion object {
    public fun goToLogin(): NavDirections = ActionOnlyNavDirections(R.id.goToLogin)
  }
}
