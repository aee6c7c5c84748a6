/*
 * Exposes goToLogin for the credit-card screen by forwarding to the graph-wide NavGraphDirections
 * action instead of building its own.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.mywallet

import androidx.navigation.NavDirections

import com.quanovan.smartyclinicapp.NavGraphDirections

public class CreditCardFragmentDirections private constructor() {
  public companion object {
    public fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
