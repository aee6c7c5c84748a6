/*
 * Builds NavDirections for two actions declared in the navigation graph: live chat rooms to live
 * chat, and chat rooms to order chat history. The login direction is passed through from the
 * graph-level NavGraphDirections. The private constructor means these directions are created only
 * through the companion functions.
 */
package com.quanovan.smartyclinicapp.ui.views.chat.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

class ChatTabsFragmentDirections private constructor() {
  companion object {
    fun actionLiveChatRoomsFragmentToLiveChatFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_liveChatRoomsFragment_to_liveChatFragment)

    fun actionChatRoomsFragmentToOrderChatHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatRoomsFragment_to_orderChatHistoryFragment)

    fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
