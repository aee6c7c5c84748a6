/*
 * Generic RecyclerView adapter that renders every list item with a SendChatHolderItem, the only
 * view type it creates.
 */
package com.quanovan.smartyclinicapp.ui.adapters.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.smartyclinicapp.databinding.ItemChatSendBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.chat.SendChatHolderItem

class ChatHistoryAdapter<T>: RecyclerView.Adapter<SendChatHolderItem<T>>()  {

    /**
     * Must be set through setItemsList before RecyclerView asks for the count, or getItemCount
     * throws UninitializedPropertyAccessException.
     */
    lateinit var items: List<T>

    /**
     * Only stores the list and sends no change notification, so callers must refresh the adapter
     * themselves.
     */
    fun setItemsList(_items: List<T>) {
        items = _items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SendChatHolderItem<T> {
        val itemBinding: ItemChatSendBinding =
            ItemChatSendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SendChatHolderItem(itemBinding, parent.context)
    }

    override fun onBindViewHolder(holder: SendChatHolderItem<T>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
