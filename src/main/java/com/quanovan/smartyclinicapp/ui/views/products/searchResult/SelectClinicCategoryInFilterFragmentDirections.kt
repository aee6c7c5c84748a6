/*
 * Gives this screen the graph-wide login navigation action by delegating to NavGraphDirections.
 */
package com.quanovan.smartyclinicapp.ui.views.products.searchResult

import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.NavGraphDirections

class SelectClinicCategoryInFilterFragmentDirections private constructor() {
  companion object {
    fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
