/*
 * Builds navigation targets that lead away from the forgot-password screen. Each one is an
 * ActionOnlyNavDirections, an action id that carries no arguments.
 */
package com.quanovan.smartyclinicapp.ui.views.auth.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

class ForgetPasswordFragmentDirections private constructor() {
  companion object {
    fun actionForgetPasswordFragmentToVerficationCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_forgetPasswordFragment_to_verficationCodeFragment)

    fun actionForgetPasswordFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_forgetPasswordFragment_to_loginFragment)

    /**
     * Uses the graph-wide login action rather than a screen-specific one.
     */
    fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
