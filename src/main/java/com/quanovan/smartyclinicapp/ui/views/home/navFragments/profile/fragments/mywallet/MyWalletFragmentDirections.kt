/*
 * Collects the wallet screen's outgoing actions as NavDirections factories. goToLogin defers to
 * NavGraphDirections, and the credit-card and Vodafon cash actions wrap their action ids with no
 * arguments. MyWalletFragment navigates by raw ids rather than through these.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.mywallet

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

public class MyWalletFragmentDirections private constructor() {
  public companion object {
    public fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()

    public fun actionMyWalletFragmentToVodafonCashFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myWalletFragment_to_vodafonCashFragment)

    public fun actionMyWalletFragmentToCreditCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myWalletFragment_to_creditCardFragment)
  }
}
