/*
 * Lists the navigation actions available from the offer details screen: login, store details, the
 * cart and the graph-wide login. Each action is an object that a NavController consumes. Only
 * viewCartFragment carries data; it keeps the ConfirmReservation and turns it into a Bundle on
 * demand. The other actions hold nothing but a destination id.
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

class OfferDetailsFragmentDirections private constructor() {
  /**
   * Private nested type, created only through the companion's viewCartFragment factory.
   */
  private data class ViewCartFragment(
    public val confirmReservationArg: ConfirmReservation
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.view_cartFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // Decides the Bundle storage from the declared class of ConfirmReservation, not from the
      // runtime object; Parcelable is preferred over Serializable.
      if (Parcelable::class.java.isAssignableFrom(ConfirmReservation::class.java)) {
        result.putParcelable("confirmReservationArg", this.confirmReservationArg as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ConfirmReservation::class.java)) {
        result.putSerializable("confirmReservationArg", this.confirmReservationArg as Serializable)
      } else {
        // Thrown from getArguments if neither interface applies, so the failure happens during
        // navigation, not at construction.
        throw UnsupportedOperationException(ConfirmReservation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  public companion object {
    public fun offerDetailsToLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.offer_details_to_login)

    public fun displayStoreDetails(): NavDirections = ActionOnlyNavDirections(R.id.display_store_details)

    public fun viewCartFragment(confirmReservationArg: ConfirmReservation): NavDirections =
        OfferDetailsFragmentDirections.ViewCartFragment(confirmReservationArg)

    public fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
