/*
 * Adapts a list of generic items into saved-item rows for a paging RecyclerView. Each
 * SaveHolderItem is built from an ItemSavesBinding along with the constructor's margin and click
 * handler. setItemsList must run before any count or bind, because items is lateinit.
 */
package com.quanovan.smartyclinicapp.ui.adapters.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.akiniyalocts.pagingrecycler.PagingAdapter
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.databinding.ItemSavesBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.home.SaveHolderItem

class SavesAdapter<T>(
    val margin: Int = 0,
    val clickHandler: IOnAdapterItemClickHandler
) : PagingAdapter() {
    lateinit var items: List<T>

    override fun getPagingLayout(): Int {
        return R.layout.item_saves
    }

    /**
     * Overwritten on every onCreateViewHolder call, so it holds only the last binding inflated.
     */
    lateinit var itemBinding: ItemSavesBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SaveHolderItem<T> {
        itemBinding = ItemSavesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SaveHolderItem<T>(itemBinding, parent.context, margin, clickHandler)
    }

    override fun onBindViewHolder(defaultHolder: RecyclerView.ViewHolder, position: Int) {
        // Every holder passed here is cast to SaveHolderItem; any other holder type would throw
        // ClassCastException.
        super.onBindViewHolder(defaultHolder, position)
        (defaultHolder as SaveHolderItem<T>).bind(items[position])
    }
    override fun getItemCount(): Int {
        // Defers to the base PagingAdapter count rather than items.size.
        return super.getItemCount()

    }

    override fun getPagingItemCount(): Int {
        return items.size
    }

    fun setItemsList(_items: List<T>) {
        items = _items
    }
}
