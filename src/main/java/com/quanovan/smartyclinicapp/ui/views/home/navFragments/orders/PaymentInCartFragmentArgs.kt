/*
 * Carries the two navigation arguments for the payment-in-cart screen, a ConfirmReservation and a
 * pageType string, and converts them to and from a Bundle or a SavedStateHandle. The writers,
 * toBundle and toSavedStateHandle, and the readers, fromBundle and fromSavedStateHandle, share the
 * keys "confirmReservation" and "pageType", so a key renamed on one side must be renamed on the
 * other. The reservation is stored as Parcelable when its class implements Parcelable, otherwise
 * as Serializable; if it is neither, every method throws UnsupportedOperationException. The
 * readers throw IllegalArgumentException when either key is absent or holds null.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.orders

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quanovan.data.model.pojo.ConfirmReservation
import java.io.Serializable

/**
 * Both properties are non-null, and the readers enforce this before they construct an instance.
 */
data class PaymentInCartFragmentArgs(
    val confirmReservation: ConfirmReservation,
    val pageType: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests the class, not the instance, so every call takes the same branch. If the
        // class implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(ConfirmReservation::class.java)) {
            result.putParcelable("confirmReservation", this.confirmReservation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmReservation::class.java)) {
            result.putSerializable("confirmReservation", this.confirmReservation as Serializable)
        } else {
            throw UnsupportedOperationException(ConfirmReservation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written with putString under "pageType", which fromBundle reads back with getString.
        result.putString("pageType", this.pageType)
        return result
    }

    /**
     * Uses the same keys and the same Parcelable-first choice as toBundle. A handle built here can
     * be read back with fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ConfirmReservation::class.java)) {
            result.set("confirmReservation", this.confirmReservation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmReservation::class.java)) {
            result.set("confirmReservation", this.confirmReservation as Serializable)
        } else {
            throw UnsupportedOperationException(ConfirmReservation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("pageType", this.pageType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentInCartFragmentArgs {
            // The class loader is set before any read so that the reservation's own class can be
            // resolved when the Bundle is unmarshalled. Without it, reading a Parcelable may fail
            // to find the class.
            bundle.classLoader = PaymentInCartFragmentArgs::class.java.classLoader
            val __confirmReservation : ConfirmReservation?
            if (bundle.containsKey("confirmReservation")) {
                // Either interface is accepted, since bundle.get returns the stored object however
                // it was written. The cast to ConfirmReservation? then throws ClassCastException
                // if an object of another type sits under the key.
                if (Parcelable::class.java.isAssignableFrom(ConfirmReservation::class.java) ||
                    Serializable::class.java.isAssignableFrom(ConfirmReservation::class.java)) {
                    __confirmReservation = bundle.get("confirmReservation") as ConfirmReservation?
                } else {
                    throw UnsupportedOperationException(ConfirmReservation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected with its own message, separate
                // from the missing-key case below.
                if (__confirmReservation == null) {
                    throw IllegalArgumentException("Argument \"confirmReservation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"confirmReservation\" is missing and does not have an android:defaultValue")
            }
            val __pageType : String?
            if (bundle.containsKey("pageType")) {
                __pageType = bundle.getString("pageType")
                if (__pageType == null) {
                    throw IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pageType\" is missing and does not have an android:defaultValue")
            }
            // At this point both locals are smart-cast to non-null, because every null path above
            // has thrown.
            return PaymentInCartFragmentArgs(__confirmReservation, __pageType)
        }

        /**
         * Mirrors fromBundle, with the same presence and null checks, but reads through contains
         * and get and has no class-loader step.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PaymentInCartFragmentArgs {
            val __confirmReservation : ConfirmReservation?
            if (savedStateHandle.contains("confirmReservation")) {
                if (Parcelable::class.java.isAssignableFrom(ConfirmReservation::class.java) ||
                    Serializable::class.java.isAssignableFrom(ConfirmReservation::class.java)) {
                    __confirmReservation =
                        savedStateHandle.get<ConfirmReservation?>("confirmReservation")
                } else {
                    throw UnsupportedOperationException(ConfirmReservation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__confirmReservation == null) {
                    throw IllegalArgumentException("Argument \"confirmReservation\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"confirmReservation\" is missing and does not have an android:defaultValue")
            }
            val __pageType : String?
            if (savedStateHandle.contains("pageType")) {
                // The indexed get takes its type, String?, from the declared local.
                __pageType = savedStateHandle["pageType"]
                if (__pageType == null) {
                    throw IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pageType\" is missing and does not have an android:defaultValue")
            }
            return PaymentInCartFragmentArgs(__confirmReservation, __pageType)
        }
    }
}
