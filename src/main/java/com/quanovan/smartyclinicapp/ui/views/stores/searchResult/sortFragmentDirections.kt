/*
 * Gives the sort screen one direction, which delegates to the graph-wide login action.
 */
package com.quanovan.smartyclinicapp.ui.views.stores.searchResult

import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.NavGraphDirections

class sortFragmentDirections private constructor() {
  companion object {
    fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
