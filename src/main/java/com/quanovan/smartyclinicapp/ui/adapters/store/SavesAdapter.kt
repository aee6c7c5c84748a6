/*
 * Supplies a paging RecyclerView with items of type T. The caller hands over the list through
 * setItemsList. Each new row inflates an ItemStoreSavesBinding and wraps it in a SaveHolderItem
 * together with the margin and click handler. Binding passes the item at that position to its
 * holder.
 */
package com.quanovan.smartyclinicapp.ui.adapters.store

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.akiniyalocts.pagingrecycler.PagingAdapter
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.databinding.ItemStoreSavesBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.store.SaveHolderItem

class SavesAdapter<T>(val margin: Int=0, val clickHandler: IOnAdapterItemClickHandler) :
    PagingAdapter() {
    /**
     * Must be set through setItemsList before the RecyclerView asks for a count or binds a row.
     * Until then, reading it throws.
     */
    lateinit var items: List<T>
    /**
     * Reassigned on every onCreateViewHolder call, so it only refers to the most recently inflated
     * row.
     */
    lateinit var itemBinding: ItemStoreSavesBinding
    fun setItemsList(_items: List<T>) {
        this.items = _items
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SaveHolderItem<T> {
        itemBinding = ItemStoreSavesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SaveHolderItem<T>(itemBinding, parent.context, margin, clickHandler)
    }

    override fun onBindViewHolder(defaultHolder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(defaultHolder, position)
        // The cast holds only because onCreateViewHolder creates nothing but SaveHolderItem
        // instances.
        val holder = defaultHolder as SaveHolderItem<T>
        val item: T = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    /**
     * This is the size of the data list itself.
     */
    override fun getPagingItemCount(): Int {
        return items.size
    }

    override fun getPagingLayout(): Int {
        return R.layout.item_saves
    }
}
