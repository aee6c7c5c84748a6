/*
 * Builds the navigation actions the cart screen can take: login, payment methods and two
 * add-address routes. Actions without arguments are ActionOnlyNavDirections with a fixed ID.
 * openPaymentMethods instead wraps its two values in OpenPaymentMethods, whose getArguments packs
 * them into a Bundle only when the arguments are requested.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.cart.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.data.model.pojo.ConfirmReservation
import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R
import java.io.Serializable

class CartFragmentDirections private constructor() {
  private data class OpenPaymentMethods(
    val confirmReservation: ConfirmReservation,
    val pageType: String,
  ) : NavDirections {
    /**
     * The action ID comes from R.id, while goToLogin delegates to the shared NavGraphDirections.
     */
    override fun getActionId(): Int = R.id.open_payment_methods

    /**
     * The reservation is stored as Parcelable or Serializable using the same run-time check as
     * CartFragmentArgs.toBundle, and the method throws if it is neither. The keys
     * "confirmReservation" and "pageType" are the names the receiving side must read.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ConfirmReservation::class.java)) {
          result.putParcelable("confirmReservation", this.confirmReservation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmReservation::class.java)) {
          result.putSerializable("confirmReservation", this.confirmReservation as Serializable)
        } else {
          throw UnsupportedOperationException(ConfirmReservation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("pageType", this.pageType)
        return result
      }
  }

  companion object {
    /**
     * carttologin and goToLogin are distinct actions: the first uses this screen's own action ID,
     * and the second delegates to the graph-wide one.
     */
    fun carttologin(): NavDirections = ActionOnlyNavDirections(R.id.carttologin)

    fun openPaymentMethods(confirmReservation: ConfirmReservation, pageType: String):
        NavDirections = OpenPaymentMethods(confirmReservation, pageType)

    fun actionCartFragmentToAddAddressFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cartFragment_to_addAddressFragment)

    fun actionCartFragmentToAddAddressFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cartFragment_to_addAddressFragment2)

    fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
