/*
 * Supplies the navigation actions from the payment-in-cart screen as NavDirections. The
 * order-details action is an ActionOnlyNavDirections that carries only its action id, and
 * goToLogin delegates to NavGraphDirections.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.orders

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

class PaymentInCartFragmentDirections private constructor() {
    companion object {
        fun actionPaymentInCartFragmentToMyOrderDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentInCartFragment_to_myOrderDetailsFragment)
        fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
    }
}
