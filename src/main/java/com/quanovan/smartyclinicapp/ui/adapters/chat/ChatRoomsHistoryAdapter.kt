/*
 * Generic RecyclerView adapter for chat rooms. Each ChatRoomHolderItem gets the binding, the
 * context and the click listener. The list arrives through setItemsList, which only stores it.
 */
package com.quanovan.smartyclinicapp.ui.adapters.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.smartyclinicapp.common.IItemClickListener
import com.quanovan.smartyclinicapp.databinding.ItemChatRoomBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.chat.ChatRoomHolderItem

class ChatRoomsHistoryAdapter<T>(val onItemClicked: IItemClickListener? = null): RecyclerView.Adapter<ChatRoomHolderItem<T>>()  {

    /**
     * Must be assigned through setItemsList before the count is read, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: List<T>

    fun setItemsList(_items: List<T>) {
        items = _items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatRoomHolderItem<T> {
        val itemBinding: ItemChatRoomBinding =
            ItemChatRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // onItemClicked defaults to null but is asserted non-null here, so a listener must be
        // passed before any row is created.
        return ChatRoomHolderItem(itemBinding, parent.context, onItemClicked!!)
    }

    override fun onBindViewHolder(holder: ChatRoomHolderItem<T>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
