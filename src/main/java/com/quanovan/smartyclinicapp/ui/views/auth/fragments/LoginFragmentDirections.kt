/*
 * Builds navigation targets that lead away from the login screen: to sign-up, to forgot-password
 * and to home. Each one is an action id that carries no arguments.
 */
package com.quanovan.smartyclinicapp.ui.views.auth.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

class LoginFragmentDirections private constructor() {
  companion object {
    fun actionLoginFragmentToSignUpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_signUpFragment)

    fun actionLoginFragmentToForgetPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_forgetPasswordFragment)

    fun actionLoginFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_homeFragment)

    /**
     * Uses the graph-wide login action from NavGraphDirections rather than an action declared for
     * this screen.
     */
    fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
