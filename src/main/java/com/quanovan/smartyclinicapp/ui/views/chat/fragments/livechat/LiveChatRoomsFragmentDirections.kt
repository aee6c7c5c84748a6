/*
 * Forwards this fragment's login navigation to the graph-wide action in NavGraphDirections; the
 * private constructor blocks instances.
 */
package com.quanovan.smartyclinicapp.ui.views.chat.fragments.livechat

import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.NavGraphDirections

class LiveChatRoomsFragmentDirections private constructor() {
  companion object {
    fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
