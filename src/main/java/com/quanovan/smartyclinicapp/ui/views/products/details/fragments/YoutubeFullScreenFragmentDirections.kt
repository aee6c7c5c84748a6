/*
 * Exposes only the graph-wide login action for the full-screen player fragment.
 */
package com.quanovan.smartyclinicapp.ui.views.products.details.fragments

import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.NavGraphDirections

class YoutubeFullScreenFragmentDirections private constructor() {
  companion object {
    fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
