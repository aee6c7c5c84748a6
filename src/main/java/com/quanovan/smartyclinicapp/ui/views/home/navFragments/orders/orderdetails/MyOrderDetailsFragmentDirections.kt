/*
 * Supplies the navigation actions from the order-details screen, each an ActionOnlyNavDirections
 * that carries an action id and no arguments. Unlike the other order screens, goToLogin here
 * builds R.id.goToLogin directly instead of calling NavGraphDirections. The private constructor
 * leaves the companion functions as the only entry points.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.orders.orderdetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.R

class MyOrderDetailsFragmentDirections private constructor() {
    companion object {
        fun actionOrderDetailsToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_orderDetails_to_homeFragment)

        fun actionOrderDetailsToOrderFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_orderDetails_to_orderFragment)

        fun viewOrderChatHistoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.view_orderChatHistoryFragment)

        fun goToLogin(): NavDirections =
            ActionOnlyNavDirections(R.id.goToLogin)
    }
}
