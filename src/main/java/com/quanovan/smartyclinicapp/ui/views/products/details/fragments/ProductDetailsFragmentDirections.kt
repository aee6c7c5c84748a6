/*
 * Collects the navigation actions reachable from the product details screen: login, a full-screen
 * video destination, store details, live chat, ratings and reservation confirmation. Actions
 * without parameters are ActionOnlyNavDirections holding only a destination id. ViewRatings and
 * ViewConfirmReservationFragment keep their data and write it into a new Bundle each time
 * getArguments runs. The outer constructor is private, so instances come only from the companion's
 * factories.
 */
package com.quanovan.smartyclinicapp.ui.views.products.details.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.data.model.pojo.ConfirmReservation
import com.quanovan.data.model.pojo.Rates
import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R
import java.io.Serializable

class ProductDetailsFragmentDirections private constructor() {
  /**
   * Equality between two instances compares the array by identity, not by contents, because Kotlin
   * arrays do not override equals.
   */
  private data class ViewRatings(
    public val rates: Array<Rates>
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.view_ratings

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // Casts the whole array to Array<Parcelable> and stores it under the "rates" key, the name
      // the ratings destination reads.
      result.putParcelableArray("rates", this.rates as Array<Parcelable>)
      return result
    }
  }

  private data class ViewConfirmReservationFragment(
    public val confirmReservationArg: ConfirmReservation
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.view_ConfirmReservationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // Prefers Parcelable, then Serializable, checking the declared class on every call; if
      // neither applies, the exception below is thrown during navigation.
      if (Parcelable::class.java.isAssignableFrom(ConfirmReservation::class.java)) {
        result.putParcelable("confirmReservationArg", this.confirmReservationArg as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ConfirmReservation::class.java)) {
        result.putSerializable("confirmReservationArg", this.confirmReservationArg as Serializable)
      } else {
        throw UnsupportedOperationException(ConfirmReservation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  public companion object {
    public fun productDetailsToLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.product_details_to_login)

    public fun actionProductDetailsFragment3ToYoutubeFullScreenFragment3(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productDetailsFragment3_to_youtubeFullScreenFragment3)

    public fun displayStoreDetails(): NavDirections = ActionOnlyNavDirections(R.id.display_store_details)

    public fun viewRatings(rates: Array<Rates>): NavDirections =
        ProductDetailsFragmentDirections.ViewRatings(rates)

    public fun viewConfirmReservationFragment(confirmReservationArg: ConfirmReservation):
        NavDirections =
        ProductDetailsFragmentDirections.ViewConfirmReservationFragment(confirmReservationArg)

    public fun viewLiveChatFragment(): NavDirections = ActionOnlyNavDirections(R.id.view_liveChatFragment)

    /**
     * Reuses the graph-level login action from NavGraphDirections instead of the screen-local
     * productDetailsToLogin id.
     */
    public fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
