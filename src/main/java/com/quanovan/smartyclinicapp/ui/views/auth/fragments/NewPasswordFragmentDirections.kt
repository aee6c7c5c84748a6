/*
 * Builds navigation targets that lead away from the new-password screen back to login. Each one is
 * an action id that carries no arguments.
 */
package com.quanovan.smartyclinicapp.ui.views.auth.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

class NewPasswordFragmentDirections private constructor() {
  companion object {
    fun actionNewPasswordFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newPasswordFragment_to_loginFragment)

    /**
     * Uses the graph-wide login action rather than this screen's own login action.
     */
    fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
