/*
 * Feeds Notification entries to a PagingAdapter-based list, binding each through a
 * NotificationHolderItem that gets the adapter's NotificationClickListener. The base class learns
 * the data size from getPagingItemCount and the row layout from getPagingLayout, and getItemCount
 * returns the base figure rather than items.size.
 */
package com.quanovan.smartyclinicapp.ui.adapters.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.akiniyalocts.pagingrecycler.PagingAdapter
import com.quanovan.data.model.pojo.Notification
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.NotificationClickListener
import com.quanovan.smartyclinicapp.databinding.ItemNotificationBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.home.NotificationHolderItem

class NotificationsAdaper(val onClick: NotificationClickListener):
    PagingAdapter() {

    lateinit var items:List<Notification>
    fun setItemsList(_items :List<Notification>){
        this.items = _items
    }
    /**
     * Refers to the last inflated binding and is replaced on every onCreateViewHolder call.
     */
    lateinit var itemBinding:ItemNotificationBinding



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationHolderItem {
        itemBinding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationHolderItem( itemBinding, parent.context,onClick)
    }

    override fun onBindViewHolder(defaultHolder: RecyclerView.ViewHolder, position: Int) {
        // Runs the base bind first. The cast then expects a NotificationHolderItem and throws
        // ClassCastException for any other holder type.
        super.onBindViewHolder(defaultHolder, position)
        (defaultHolder as NotificationHolderItem).bind(items[position])
    }

    override fun getItemCount()=super.getItemCount()

    override fun getPagingItemCount()=items.size

    override fun getPagingLayout()= R.layout.item_notification

}
