/*
 * Supplies the navigation actions the owners screen can fire, all reached through the companion
 * object. The sort action wraps a click listener in a private class that packs it into a Bundle
 * under "onClick"; the other two carry no arguments.
 */
package com.quanovan.smartyclinicapp.ui.views.home.sectionsFragments.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.IItemClickListener
import java.io.Serializable

class OwnersFragmentDirections private constructor() {
  private data class ActionOwnersFragmentToSortFragment(
    public val onClick: IItemClickListener
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_ownersFragment_to_sortFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The listener is stored as Parcelable if possible, otherwise as Serializable
        if (Parcelable::class.java.isAssignableFrom(IItemClickListener::class.java)) {
          result.putParcelable("onClick", this.onClick as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IItemClickListener::class.java)) {
          result.putSerializable("onClick", this.onClick as Serializable)
        } else {
          // If the interface extends neither type, every getArguments call ends here.
          throw UnsupportedOperationException(IItemClickListener::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionOwnersFragmentToOwnerDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ownersFragment_to_ownerDetailsFragment)

    /**
     * Construction only stores the listener; it is not put into a Bundle until getArguments runs.
     */
    public fun actionOwnersFragmentToSortFragment(onClick: IItemClickListener): NavDirections =
        ActionOwnersFragmentToSortFragment(onClick)

    public fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
