/*
 * Fills one chat room row from either of two room types, mapping each to the same values and
 * passing them to fill. bind checks the type, then sets the order code label for reservations or
 * hides it for live chats. fill writes the name, image, last message, time and unread badge, and
 * sets the tap handler. Any other T leaves the row showing what the previous bind left.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.chat

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.LiveChatRoomData
import com.quanovan.data.model.pojo.OrderRoomsData
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IItemClickListener
import com.quanovan.smartyclinicapp.databinding.ItemChatRoomBinding

/**
 * A chat room row, for a reservation chat (OrderRoomsData) or a live chat with a clinic
 * (LiveChatRoomData). A tap passes the room's id, name and logo to the listener: the order id
 * and its clinic for a reservation, the receiver (the clinic) for a live chat.
 */
class ChatRoomHolderItem<T>(
    val binding: ItemChatRoomBinding,
    val context: Context,
    val onItemClickListener: IItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: T) {
        when (data) {
            is OrderRoomsData -> {
                binding.tvOrderId.visibility = View.VISIBLE
                binding.tvOrderId.text = data.orderCode
                // A null order id becomes -1 and a missing clinic gives an empty name and logo.
                // fill therefore always receives non-null values, and the listener may see -1 as
                // an id.
                fill(
                    data.orderId ?: -1, data.clinic?.name ?: "", data.clinic?.logo ?: "",
                    data.lastMessage, data.lastMessageTime, data.chatsUnSeen
                )
            }
            is LiveChatRoomData -> {
                binding.tvOrderId.visibility = View.GONE
                fill(
                    data.receiverInfo?.id ?: -1, data.receiverInfo?.name ?: "", data.receiverInfo?.avatar ?: "",
                    data.lastMessage, data.lastMessageTime, data.chatsUnSeen
                )
            }
        }
    }

    /**
     * fill sets every view it owns and the click listener on each call, so a reused holder shows
     * nothing from its earlier room.
     */
    private fun fill(id: Int, name: String, logo: String, lastMessage: String?, time: String?, unread: Int?) {
        binding.tvName.text = name
        Helper.loadImage(context, logo, binding.photo)
        binding.tvShortMessage.text = lastMessage
        binding.tvTimeDate.text = time
        // The unread badge shows only when there is something unread.
        if (unread != null && unread > 0) {
            binding.tvUnReadNo.visibility = View.VISIBLE
            // For an unread count of 12 the badge reads "12"; the number is shown as is, with no
            // cap.
            binding.tvUnReadNo.text = unread.toString()
        } else {
            binding.tvUnReadNo.visibility = View.GONE
        }
        // The lambda captures this call's id, name and logo, and it replaces the previous room's
        // handler when the holder is reused.
        binding.root.setOnClickListener {
            onItemClickListener.onItemClick(id, name, logo)
        }
    }
}
