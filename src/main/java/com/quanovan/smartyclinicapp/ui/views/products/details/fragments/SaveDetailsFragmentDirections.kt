/*
 * Builds NavDirections from the save-details fragment. Three actions carry no arguments.
 * viewCartFragment wraps a ConfirmReservation, which is written into the Bundle only when
 * navigation asks for the arguments.
 */
package com.quanovan.smartyclinicapp.ui.views.products.details.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.data.model.pojo.ConfirmReservation
import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R
import java.io.Serializable

class SaveDetailsFragmentDirections private constructor() {
  /**
   * Because it is a data class, two directions with equal reservations compare equal. It can only
   * be reached through viewCartFragment.
   */
  private data class ViewCartFragment(
    val confirmReservationArg: ConfirmReservation
  ) : NavDirections {
    override fun getActionId(): Int = R.id.view_cartFragment

    @SuppressWarnings("CheckResult")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is made on the class at run time. Parcelable is tested before Serializable, so
        // a type that implements both is stored as Parcelable. If it implements neither, every
        // navigation fails.
        if (Parcelable::class.java.isAssignableFrom(ConfirmReservation::class.java)) {
          result.putParcelable("confirmReservationArg", this.confirmReservationArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmReservation::class.java)) {
          result.putSerializable("confirmReservationArg", this.confirmReservationArg as
              Serializable)
        } else {
          throw UnsupportedOperationException(ConfirmReservation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun saveDetailsToLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.save_details_to_login)

    fun displayStoreDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.display_store_details)

    fun viewCartFragment(confirmReservationArg: ConfirmReservation): NavDirections =
        ViewCartFragment(confirmReservationArg)

    fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
