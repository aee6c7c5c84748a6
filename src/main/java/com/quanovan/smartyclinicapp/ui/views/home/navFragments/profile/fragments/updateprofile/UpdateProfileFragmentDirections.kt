/*
 * Supplies the actions leading from the update profile screen back to the profile screen or to
 * login.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.updateprofile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.R

class UpdateProfileFragmentDirections private constructor() {
  companion object {
    /**
     * Returns to the profile screen through an action with no arguments attached.
     */
    fun actionUpdateProfileFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_updateProfileFragment_to_profileFragment)

    /**
     * Builds login from the resource id directly rather than through NavGraphDirections.
     */
    fun goToLogin(): NavDirections = ActionOnlyNavDirections(R.id.goToLogin)
  }
}
