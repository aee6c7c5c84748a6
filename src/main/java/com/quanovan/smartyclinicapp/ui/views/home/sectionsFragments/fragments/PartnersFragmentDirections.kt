/*
 * Gives this screen a navigation action to the login destination by delegating to the graph-wide
 * NavGraphDirections.
 */
package com.quanovan.smartyclinicapp.ui.views.home.sectionsFragments.fragments

import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.NavGraphDirections

class PartnersFragmentDirections private constructor() {
  companion object {
    fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
