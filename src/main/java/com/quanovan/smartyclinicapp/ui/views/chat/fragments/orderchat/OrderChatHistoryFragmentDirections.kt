/*
 * Gives OrderChatHistoryFragment the graph-wide login action by forwarding to
 * NavGraphDirections.goToLogin; the private constructor blocks instances.
 */
package com.quanovan.smartyclinicapp.ui.views.chat.fragments.orderchat

import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.NavGraphDirections

public class OrderChatHistoryFragmentDirections private constructor() {
  public companion object {
    public fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
