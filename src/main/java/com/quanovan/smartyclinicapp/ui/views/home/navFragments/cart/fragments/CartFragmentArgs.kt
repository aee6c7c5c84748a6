/*
 * Carries the cart screen's one required ConfirmReservation argument and converts it to and from a
 * Bundle or a SavedStateHandle under the key "confirmReservationArg". When writing, the code uses
 * the Parcelable form if ConfirmReservation implements Parcelable, otherwise the Serializable
 * form, and throws if it is neither. When reading, either form is accepted and cast back to
 * ConfirmReservation. The write and read sides share the same key string, so changing it on one
 * side makes the other report the argument as missing.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.cart.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quanovan.data.model.pojo.ConfirmReservation
import java.io.Serializable

/**
 * The argument is non-null here, and both factory methods throw rather than build an instance from
 * a missing or null value.
 */
data class CartFragmentArgs(
  val confirmReservationArg: ConfirmReservation,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs at run time on the class, so every call takes the same branch, and a type
    // that is neither Parcelable nor Serializable makes every call throw.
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

  /**
   * This follows the same branching as toBundle but stores the object directly in the handle under
   * the same key, so fromSavedStateHandle can read it back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ConfirmReservation::class.java)) {
      result.set("confirmReservationArg", this.confirmReservationArg as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConfirmReservation::class.java)) {
      result.set("confirmReservationArg", this.confirmReservationArg as Serializable)
    } else {
      throw UnsupportedOperationException(ConfirmReservation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CartFragmentArgs {
      // Setting this class's loader lets bundle.get unmarshal a stored object whose class belongs
      // to the app.
      bundle.classLoader = CartFragmentArgs::class.java.classLoader
      val __confirmReservationArg : ConfirmReservation?
      if (bundle.containsKey("confirmReservationArg")) {
        if (Parcelable::class.java.isAssignableFrom(ConfirmReservation::class.java) ||
            Serializable::class.java.isAssignableFrom(ConfirmReservation::class.java)) {
          // bundle.get returns whichever form was stored, and the cast fails with
          // ClassCastException if a different type sits under the key.
          __confirmReservationArg = bundle.get("confirmReservationArg") as ConfirmReservation?
        } else {
          throw UnsupportedOperationException(ConfirmReservation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null, for example after putParcelable(key, null), is
        // rejected here instead of being passed on.
        if (__confirmReservationArg == null) {
          throw IllegalArgumentException("Argument \"confirmReservationArg\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so an absent key is always an error.
        throw IllegalArgumentException("Required argument \"confirmReservationArg\" is missing and does not have an android:defaultValue")
      }
      return CartFragmentArgs(__confirmReservationArg)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CartFragmentArgs {
      val __confirmReservationArg : ConfirmReservation?
      if (savedStateHandle.contains("confirmReservationArg")) {
        if (Parcelable::class.java.isAssignableFrom(ConfirmReservation::class.java) ||
            Serializable::class.java.isAssignableFrom(ConfirmReservation::class.java)) {
          __confirmReservationArg = savedStateHandle.get<ConfirmReservation?>("confirmReservationArg")
        } else {
          throw UnsupportedOperationException(ConfirmReservation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__confirmReservationArg == null) {
          throw IllegalArgumentException("Argument \"confirmReservationArg\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"confirmReservationArg\" is missing and does not have an android:defaultValue")
      }
      return CartFragmentArgs(__confirmReservationArg)
    }
  }
}
