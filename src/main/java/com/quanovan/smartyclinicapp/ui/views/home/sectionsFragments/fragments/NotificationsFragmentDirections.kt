/*
 * Builds NavDirections without arguments for the notifications screen's three actions, to home,
 * store details and access history, plus the login action shared across the graph through
 * NavGraphDirections. ActionOnlyNavDirections carries only an action id, so any values these
 * screens need must travel separately. The private constructor means only the companion functions
 * can be used.
 */
package com.quanovan.smartyclinicapp.ui.views.home.sectionsFragments.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

class NotificationsFragmentDirections private constructor() {
  companion object {
    fun actionNotificationsFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationsFragment_to_homeFragment)

    fun actionNotificationsFragmentToStoreDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationsFragment_to_storeDetailsFragment)

    fun actionNotificationsFragmentToAccessHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationsFragment_to_accessHistoryFragment)

    public fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
