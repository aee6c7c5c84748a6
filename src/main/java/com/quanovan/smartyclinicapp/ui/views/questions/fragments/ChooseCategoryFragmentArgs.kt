/*
 * Converts the single required onSelect listener argument between a typed object and a Bundle or
 * SavedStateHandle, always under the key "onSelect". Each direction picks Parcelable or
 * Serializable storage with a runtime check on the IItemClickListener type. If that type is
 * neither, every method throws UnsupportedOperationException. The two readers also reject a
 * missing key or a null value with IllegalArgumentException, so an instance they return always
 * holds a listener.
 */
package com.quanovan.smartyclinicapp.ui.views.questions.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quanovan.smartyclinicapp.common.IItemClickListener
import java.io.Serializable

/**
 * Holds the listener that the receiving screen gets; it is non-null, so the readers below must
 * either find a value or throw.
 */
data class ChooseCategoryFragmentArgs(
  public val onSelect: IItemClickListener
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the declared interface, not on the onSelect instance, so an implementation
    // that is Parcelable while the interface is not still falls through to the Serializable branch
    // or the exception.
    if (Parcelable::class.java.isAssignableFrom(IItemClickListener::class.java)) {
      result.putParcelable("onSelect", this.onSelect as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(IItemClickListener::class.java)) {
      // The cast throws ClassCastException if the interface is Serializable but the instance
      // somehow is not.
      result.putSerializable("onSelect", this.onSelect as Serializable)
    } else {
      throw UnsupportedOperationException(IItemClickListener::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(IItemClickListener::class.java)) {
      result.set("onSelect", this.onSelect as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(IItemClickListener::class.java)) {
      result.set("onSelect", this.onSelect as Serializable)
    } else {
      throw UnsupportedOperationException(IItemClickListener::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChooseCategoryFragmentArgs {
      // Sets the loader before any read, so a Parcelable value can be unmarshalled with the app's
      // classes.
      bundle.classLoader = ChooseCategoryFragmentArgs::class.java.classLoader
      val __onSelect : IItemClickListener?
      if (bundle.containsKey("onSelect")) {
        if (Parcelable::class.java.isAssignableFrom(IItemClickListener::class.java) ||
            Serializable::class.java.isAssignableFrom(IItemClickListener::class.java)) {
          // Returns whatever was stored under the key; a value that is not a listener fails the
          // cast here with ClassCastException.
          __onSelect = bundle.get("onSelect") as IItemClickListener?
        } else {
          throw UnsupportedOperationException(IItemClickListener::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key with a null value counts as an error, the same as a missing key.
        if (__onSelect == null) {
          throw IllegalArgumentException("Argument \"onSelect\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"onSelect\" is missing and does not have an android:defaultValue")
      }
      return ChooseCategoryFragmentArgs(__onSelect)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChooseCategoryFragmentArgs {
      val __onSelect : IItemClickListener?
      if (savedStateHandle.contains("onSelect")) {
        if (Parcelable::class.java.isAssignableFrom(IItemClickListener::class.java) ||
            Serializable::class.java.isAssignableFrom(IItemClickListener::class.java)) {
          // The expected type is inferred from the declared variable, so a value of another type
          // fails on the assignment.
          __onSelect = savedStateHandle["onSelect"]
        } else {
          throw UnsupportedOperationException(IItemClickListener::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__onSelect == null) {
          throw IllegalArgumentException("Argument \"onSelect\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"onSelect\" is missing and does not have an android:defaultValue")
      }
      return ChooseCategoryFragmentArgs(__onSelect)
    }
  }
}
