/*
 * Holds the click listener the sort screen needs and moves it under the key "onClick", the key the
 * category result screen's sort action also writes. toBundle and toSavedStateHandle store the
 * listener as Parcelable or Serializable, chosen by checking IItemClickListener's class at
 * runtime. fromBundle and fromSavedStateHandle rebuild the args from either container. A missing
 * or null value throws IllegalArgumentException, and a listener type implementing neither
 * interface throws UnsupportedOperationException on every path.
 */
package com.quanovan.smartyclinicapp.ui.views.stores.searchResult

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quanovan.smartyclinicapp.common.IItemClickListener
import java.io.Serializable

/**
 * The non-null field means an args object always holds a listener; the companion readers reject
 * stored nulls to keep that true.
 */
data class sortFragmentArgs(
  val onClick: IItemClickListener
) : NavArgs {
  /**
   * Parcelable wins over Serializable when the listener type implements both, so readers see the
   * same form each time.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(IItemClickListener::class.java)) {
      result.putParcelable("onClick", this.onClick as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(IItemClickListener::class.java)) {
      result.putSerializable("onClick", this.onClick as Serializable)
    } else {
      // The check is on the interface type, not the instance, so this throw hits either every call
      // or none.
      throw UnsupportedOperationException(IItemClickListener::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same write choice as toBundle but targets a SavedStateHandle instead of a Bundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(IItemClickListener::class.java)) {
      result.set("onClick", this.onClick as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(IItemClickListener::class.java)) {
      result.set("onClick", this.onClick as Serializable)
    } else {
      throw UnsupportedOperationException(IItemClickListener::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): sortFragmentArgs {
      // Setting the class loader lets the Bundle find the listener's class when it unpacks a
      // Parcelable value.
      bundle.classLoader = sortFragmentArgs::class.java.classLoader
      val tmpOnClick : IItemClickListener?
      if (bundle.containsKey("onClick")) {
        if (Parcelable::class.java.isAssignableFrom(IItemClickListener::class.java) ||
            Serializable::class.java.isAssignableFrom(IItemClickListener::class.java)) {
          // The nullable cast lets a stored null pass to the explicit check below rather than
          // failing in the cast.
          tmpOnClick = bundle.get("onClick") as IItemClickListener?
          if (tmpOnClick == null) {
            throw IllegalArgumentException("Argument \"onClick\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(IItemClickListener::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // This covers a key that was never written, which differs from a key written as null
        // above.
        throw IllegalArgumentException("Required argument \"onClick\" is missing and does not have an android:defaultValue")
      }
      return sortFragmentArgs(tmpOnClick)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): sortFragmentArgs {
      val tmpOnClick : IItemClickListener?
      if (savedStateHandle.contains("onClick")) {
        if (Parcelable::class.java.isAssignableFrom(IItemClickListener::class.java) ||
            Serializable::class.java.isAssignableFrom(IItemClickListener::class.java)) {
          // The expected type comes from the declared variable, so the value is read as a nullable
          // IItemClickListener.
          tmpOnClick = savedStateHandle["onClick"]
          // contains returns true for a key stored with null, so this null check is still
          // required.
          if (tmpOnClick == null) {
            throw IllegalArgumentException("Argument \"onClick\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(IItemClickListener::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"onClick\" is missing and does not have an android:defaultValue")
      }
      return sortFragmentArgs(tmpOnClick)
    }
  }
}
