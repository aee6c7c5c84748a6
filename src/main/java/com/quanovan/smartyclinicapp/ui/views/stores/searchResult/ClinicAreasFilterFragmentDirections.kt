/*
 * Builds the navigation actions that leave the area filter screen. viewRegionFilter wraps a
 * SearchAreaRequest in directions whose action id is view_regionFilter, and its bundle stores the
 * request under "searchAreaRequest". goToLogin delegates to the graph-wide login action.
 */
package com.quanovan.smartyclinicapp.ui.views.stores.searchResult

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.quanovan.data.model.requests.SearchAreaRequest
import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

import java.io.Serializable

public class ClinicAreasFilterFragmentDirections private constructor() {
  private data class ViewRegionFilter(
    public val searchAreaRequest: SearchAreaRequest,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.view_regionFilter

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable. If it implements neither, getArguments throws when navigation asks for the
        // bundle.
        if (Parcelable::class.java.isAssignableFrom(SearchAreaRequest::class.java)) {
          result.putParcelable("searchAreaRequest", this.searchAreaRequest as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchAreaRequest::class.java)) {
          result.putSerializable("searchAreaRequest", this.searchAreaRequest as Serializable)
        } else {
          throw UnsupportedOperationException(SearchAreaRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()

    public fun viewRegionFilter(searchAreaRequest: SearchAreaRequest): NavDirections =
        ViewRegionFilter(searchAreaRequest)
  }
}
