/*
 * Carries the one required argument of the region filter screen, a SearchAreaRequest, to and from
 * the key "searchAreaRequest". toBundle and toSavedStateHandle write it and pick a Parcelable or
 * Serializable write by checking the request's class at runtime. fromBundle and
 * fromSavedStateHandle read that same key back and rebuild the args, so writers and readers must
 * keep the key identical. Reading throws IllegalArgumentException when the key is absent or holds
 * null. Every path throws UnsupportedOperationException if the class implements neither interface.
 */
package com.quanovan.smartyclinicapp.ui.views.stores.searchResult

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quanovan.data.model.requests.SearchAreaRequest
import java.io.Serializable

/**
 * The single non-null field means an args object can only be built with a request in hand; the
 * companion readers enforce the same rule on stored data.
 */
data class ClinicRegionFilterFragmentArgs(
    val searchAreaRequest: SearchAreaRequest
) : NavArgs {
    /**
     * Parcelable is tested before Serializable, so a request type implementing both is always
     * written as Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SearchAreaRequest::class.java)) {
            // The cast cannot fail, because the check above tested the declared class and every
            // instance of it shares that interface.
            result.putParcelable("searchAreaRequest", this.searchAreaRequest as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchAreaRequest::class.java)) {
            result.putSerializable("searchAreaRequest", this.searchAreaRequest as Serializable)
        } else {
            // The test is on the class, not the instance, so either every call reaches this throw
            // or none does.
            throw UnsupportedOperationException(SearchAreaRequest::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Applies the same interface choice as toBundle but fills a SavedStateHandle, for code that
     * takes state in that form instead of a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SearchAreaRequest::class.java)) {
            result.set("searchAreaRequest", this.searchAreaRequest as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchAreaRequest::class.java)) {
            result.set("searchAreaRequest", this.searchAreaRequest as Serializable)
        } else {
            throw UnsupportedOperationException(SearchAreaRequest::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClinicRegionFilterFragmentArgs {
            // Without the app's class loader, the Bundle may fail to find the SearchAreaRequest
            // class when it unpacks a Parcelable value.
            bundle.classLoader = ClinicRegionFilterFragmentArgs::class.java.classLoader
            val tmpSearchAreaRequest : SearchAreaRequest?
            if (bundle.containsKey("searchAreaRequest")) {
                if (Parcelable::class.java.isAssignableFrom(SearchAreaRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(SearchAreaRequest::class.java)) {
                    // The cast is to a nullable type, so a stored null reaches the explicit check
                    // below instead of failing inside the cast.
                    tmpSearchAreaRequest = bundle.get("searchAreaRequest") as SearchAreaRequest?
                    if (tmpSearchAreaRequest == null) {
                        throw IllegalArgumentException("Argument \"searchAreaRequest\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SearchAreaRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is reported separately from a present-but-null key, so the two
                // cases give different messages.
                throw IllegalArgumentException("Required argument \"searchAreaRequest\" is missing and does not have an android:defaultValue")
            }
            return ClinicRegionFilterFragmentArgs(searchAreaRequest = tmpSearchAreaRequest)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClinicRegionFilterFragmentArgs {
            // No class loader is set here, since a SavedStateHandle is read directly rather than
            // unparcelled from a Bundle.
            val tmpSearchAreaRequest : SearchAreaRequest?
            if (savedStateHandle.contains("searchAreaRequest")) {
                if (Parcelable::class.java.isAssignableFrom(SearchAreaRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(SearchAreaRequest::class.java)) {
                    // contains is true even when the key was stored with null, which is why the
                    // null check below is still needed.
                    tmpSearchAreaRequest = savedStateHandle["searchAreaRequest"]
                    if (tmpSearchAreaRequest == null) {
                        throw IllegalArgumentException("Argument \"searchAreaRequest\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(SearchAreaRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchAreaRequest\" is missing and does not have an android:defaultValue")
            }
            return ClinicRegionFilterFragmentArgs(searchAreaRequest = tmpSearchAreaRequest)
        }
    }
}
