/*
 * Supplies the call-us screen with an argument-free NavDirections for the goToLogin action through
 * a companion factory, and the class itself cannot be instantiated.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.callus

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quanovan.smartyclinicapp.R

public class CallUsFragmentDirections private constructor() {
  public companion object {
    public fun goToLogin(): NavDirections = ActionOnlyNavDirections(R.id.goToLogin)
  }
}
