/*
 * Builds navigation targets that lead away from the sign-up screen, either to login or to home.
 * Each one is an action id that carries no arguments.
 */
package com.quanovan.smartyclinicapp.ui.views.auth.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

class SignUpFragmentDirections private constructor() {
  companion object {
    fun actionSignUpFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFragment_to_loginFragment)

    fun actionSignupFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signupFragment_to_homeFragment)

    /**
     * Uses the graph-wide login action rather than the action declared for this screen.
     */
    fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
