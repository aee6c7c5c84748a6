/*
 * Offers the support chat history screen a single navigation action, to login, by reusing the
 * graph-wide login action.
 */
package com.quanovan.smartyclinicapp.ui.views.chat.fragments.supportchat

import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.NavGraphDirections

class SupportChatHistoryFragmentDirections private constructor() {
  companion object {
    fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
