/*
 * Exposes the navigation graph's global login action as the only way out of this screen.
 */
package com.quanovan.smartyclinicapp.ui.views.questions.fragments

import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.NavGraphDirections

public class ChooseCategoryFragmentDirections private constructor() {
  public companion object {
    public fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
