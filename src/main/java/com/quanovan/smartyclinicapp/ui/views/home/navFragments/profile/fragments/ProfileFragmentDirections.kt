/*
 * Builds the navigation directions that lead out of the profile screen. Each companion factory
 * returns a NavDirections holding an action id, and a caller hands it to a NavController to move
 * between screens. Most factories wrap only an action id and carry no arguments. The
 * payment-in-cart action also carries a reservation and a page type, which are packed into a
 * Bundle only when the navigation framework asks for its arguments.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.data.model.pojo.ConfirmReservation
import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R
import java.io.Serializable

/**
 * The private constructor blocks instances, so callers use only the companion factories.
 */
class ProfileFragmentDirections private constructor() {
  /**
   * As a data class, two of these with equal confirmReservation and pageType compare equal and
   * share a hash code.
   */
  private data class ActionProfileFragmentToPaymentInCartFragment(
    public val confirmReservation: ConfirmReservation,
    public val pageType: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_profileFragment_to_paymentInCartFragment

    /**
     * Each call builds a fresh Bundle, and its keys must match the argument names the destination
     * reads.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The type check runs at runtime and tries Parcelable first, so a ConfirmReservation that
        // implements both interfaces goes in through putParcelable. If it implements neither, the
        // exception is thrown here, when arguments are requested, not when the directions object
        // is created.
        if (Parcelable::class.java.isAssignableFrom(ConfirmReservation::class.java)) {
          result.putParcelable("confirmReservation", this.confirmReservation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmReservation::class.java)) {
          result.putSerializable("confirmReservation", this.confirmReservation as
              Serializable)
        } else {
          throw UnsupportedOperationException(ConfirmReservation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // pageType is stored as given with no check, so an empty string reaches the destination
        // unchanged.
        result.putString("pageType", this.pageType)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections carries just the action id, and its arguments are an empty Bundle,
     * as in the other id-only factories below.
     */
    public fun actionProfileFragmentSelf(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_self)

    public fun actionProfileFragmentChattabs(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_chattabs)

    public fun actionProfileFragmentToUpdateProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_updateProfileFragment)

    public fun actionProfileFragmentToMyAddressesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_myAddressesFragment)

    public fun actionProfileFragmentToMyWalletFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_myWalletFragment)

    public fun actionProfileFragmentToJoinUsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_joinUsFragment)

    public fun actionProfileFragmentToCallUsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_callUsFragment)

    public fun actionProfileFragmentToAboutUsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_aboutUsFragment)

    public fun actionProfileFragmentToPrivacyPolicyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_privacyPolicyFragment)

    public fun actionProfileFragmentToRateAppFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_rateAppFragment)

    public fun actionProfileFragmentToTermsAndConditionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_termsAndConditionsFragment)

    /**
     * This is the only factory that takes arguments, and Kotlin's non-null types rule out a null
     * reservation or pageType here.
     */
    public fun actionProfileFragmentToPaymentInCartFragment(confirmReservation: ConfirmReservation,
        pageType: String): NavDirections = ActionProfileFragmentToPaymentInCartFragment(confirmReservation, pageType)

    public fun actionProfileFragmentLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_loginFragment)

    public fun viewChatRoomsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.view_chatRoomsFragment)

    public fun viewSupportChatHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.view_supportChatHistoryFragment)

    public fun actionProfileFragmentPrescriptionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_prescriptionsFragment)

    public fun actionProfileFragmentToQuestionHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_questionHistoryFragment)

    /**
     * This factory delegates to NavGraphDirections instead of naming an R.id action of its own.
     */
    public fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
