/*
 * Builds navigation targets that lead away from the verification-code screen to the new-password
 * screen. Each one is an action id that carries no arguments.
 */
package com.quanovan.smartyclinicapp.ui.views.auth.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

class VerificationCodeFragmentDirections private constructor() {
  companion object {
    fun actionVerficationCodeFragmentToNewPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verficationCodeFragment_to_newPasswordFragment)

    /**
     * Uses the graph-wide login action taken from NavGraphDirections.
     */
    fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
