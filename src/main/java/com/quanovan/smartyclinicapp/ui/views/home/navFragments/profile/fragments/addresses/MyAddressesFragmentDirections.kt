/*
 * Supplies the navigation actions offered by this directions class; each one wraps only an action
 * id and passes no arguments.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.addresses

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.R

/**
 * Never instantiated; use the companion functions.
 */
public class MyAddressesFragmentDirections private constructor() {
  public companion object {
    public fun actionMyAddressesFragmentToAddAddressFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAddressesFragment_to_addAddressFragment)

    public fun actionMyAddressesFragmentSelf(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAddressesFragment_self)

    /**
     * This is the same goToLogin action id that the other directions classes here use.
     */
    public fun goToLogin(): NavDirections = ActionOnlyNavDirections(R.id.goToLogin)
  }
}
