/*
 * Renders one message into a row that holds both a sent and a received layout, showing one and
 * hiding the other. bind works out ownership for each message type and passes the text and time to
 * show. For live messages, the current user id comes from the preferences manager resolved through
 * Koin.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.chat

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.LiveMessageData
import com.quanovan.data.model.pojo.OrderMessageHistoryData
import com.quanovan.data.model.pojo.SupportTicketData
import com.quanovan.smartyclinicapp.databinding.ItemChatSendBinding
import org.koin.java.KoinJavaComponent

/**
 * One chat message, shown in the sent bubble when the user wrote it and in the received bubble
 * otherwise. Reservation and support messages are the user's when sender_id equals user_id; a
 * live chat message is the user's when its sender is the logged-in user.
 */
class SendChatHolderItem<T>(
    val binding: ItemChatSendBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Resolved lazily by inject, so the preferences manager is fetched only when a live message is
     * first bound in this holder.
     */
    private val sharedPreferencesManager: SharedPreferencesManager by KoinJavaComponent.inject(SharedPreferencesManager::class.java)

    fun bind(data: T) {
        // A live message with no senderId always shows as received, because the null check fails
        // before the comparison.
        when (data) {
            is OrderMessageHistoryData -> show(data.sender_id == data.user_id, data.message, data.formatDate)
            is SupportTicketData -> show(data.sender_id == data.user_id, data.message, data.formatDate)
            is LiveMessageData -> show(
                data.senderId != null && data.senderId == sharedPreferencesManager.userID,
                data.message, data.createdAt
            )
        }
    }

    /**
     * Each branch sets the visibility of both layouts, so a reused row that switches from sent to
     * received never shows two bubbles; the hidden bubble keeps its old text.
     */
    private fun show(isSent: Boolean, message: String?, dateTime: String?) {
        if (isSent) {
            binding.sendLayout.visibility = View.VISIBLE
            binding.receiveLayout.visibility = View.GONE
            binding.tvSMessage.text = message
            binding.tvSDateTime.text = dateTime
        } else {
            binding.receiveLayout.visibility = View.VISIBLE
            binding.sendLayout.visibility = View.GONE
            binding.tvRMessage.text = message
            binding.tvRDateTime.text = dateTime
        }
    }
}
