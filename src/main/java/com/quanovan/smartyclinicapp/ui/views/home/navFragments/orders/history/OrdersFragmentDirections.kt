/*
 * Supplies the navigation actions from the orders history screen as NavDirections. Three are
 * ActionOnlyNavDirections that carry only an action id, and goToLogin delegates to
 * NavGraphDirections. Note that ordertologin uses its own id, R.id.ordertologin, which is separate
 * from the goToLogin action.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.orders.history

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

class OrdersFragmentDirections private constructor() {
    companion object {
        fun actionOrdersFragmentToOrderDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ordersFragment_to_orderDetails)
        fun ordertologin(): NavDirections = ActionOnlyNavDirections(R.id.ordertologin)
        fun actionOrdersFragmentToHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ordersFragment_to_home)
        fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
    }
}
