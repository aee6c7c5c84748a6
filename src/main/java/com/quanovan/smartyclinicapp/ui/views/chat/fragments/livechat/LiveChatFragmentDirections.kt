/*
 * Gives the live chat screen a navigation shortcut to the login destination defined in the global
 * navigation graph.
 */
package com.quanovan.smartyclinicapp.ui.views.chat.fragments.livechat

import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.NavGraphDirections

class LiveChatFragmentDirections private constructor() {
  companion object {
    fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
