/*
 * Holds the non-null array of Rates passed to the rating fragment and moves it to and from a
 * Bundle or SavedStateHandle under the "rates" key. Both readers copy each element into a typed
 * array and throw IllegalArgumentException if the key is absent or holds null.
 */
package com.quanovan.smartyclinicapp.ui.views.products.details.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quanovan.data.model.pojo.Rates

data class RatingFragmentArgs(
  val rates: Array<Rates>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("rates", this.rates)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("rates", this.rates)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RatingFragmentArgs {
      // Set first so Rates elements are unmarshalled with this app's class loader rather than the
      // default one.
      bundle.setClassLoader(RatingFragmentArgs::class.java.classLoader)
      val __rates : Array<Rates>?
      if (bundle.containsKey("rates")) {
        val __array = bundle.getParcelableArray("rates")
        if (__array != null) {
          // getParcelableArray gives Array<Parcelable>, so each element is cast one by one, and
          // any element that is not a Rates throws ClassCastException.
          __rates = Array<Rates>(__array.size) { __array[it] as Rates }
        } else {
          __rates = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"rates\" is missing and does not have an android:defaultValue")
      }
      // A key that exists but maps to null still fails here, with a different message than a
      // missing key.
      if(__rates == null) {
        throw IllegalArgumentException("Argument \"rates\" is marked as non-null but was passed a null value.")
      }
      return RatingFragmentArgs(__rates)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RatingFragmentArgs {
      val __rates : Array<Rates>?
      if (savedStateHandle.contains("rates")) {
        val __array = savedStateHandle.get<Array<Parcelable>?>("rates")
        if (__array != null) {
          __rates = Array<Rates>(__array.size) { __array[it] as Rates }
        } else {
          __rates = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"rates\" is missing and does not have an android:defaultValue")
      }
      if(__rates == null) {
        throw IllegalArgumentException("Argument \"rates\" is marked as non-null but was passed a null value")
      }
      return RatingFragmentArgs(__rates)
    }
  }
}
