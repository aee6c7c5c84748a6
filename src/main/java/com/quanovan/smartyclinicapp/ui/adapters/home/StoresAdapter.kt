/*
 * Lists stores of any item type T through a paging adapter, giving each row a StoreHolderItem that
 * binds items[position]. getItemCount defers to the paging base class, which gets items.count()
 * from getPagingItemCount and item_store from getPagingLayout. Because items is lateinit,
 * setItemsList must be called before any of these run.
 */
package com.quanovan.smartyclinicapp.ui.adapters.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.akiniyalocts.pagingrecycler.PagingAdapter
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.IFavClickListener
import com.quanovan.smartyclinicapp.databinding.ItemStoreBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.home.StoreHolderItem

class StoresAdapter<T>(
    val onFavClickListener: IFavClickListener? = null

) :
    PagingAdapter() {
    private val TAG = "StoresAdapter"

    lateinit var items: List<T>

    lateinit var itemBinding: ItemStoreBinding



    fun setItemsList(_items: List<T>) {
        this.items = _items
    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreHolderItem<T> {
        itemBinding = ItemStoreBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )


        // A listener must be passed to the constructor: despite the null default, the !! throws
        // NullPointerException when the first row is created.
        return StoreHolderItem<T>(itemBinding, parent.context, onFavClickListener!!)
    }

    override fun onBindViewHolder(defaultHolder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(defaultHolder, position)
        defaultHolder as StoreHolderItem<T>
        defaultHolder.bind(items[position])

    }

    override fun getItemCount() = super.getItemCount()

    override fun getPagingItemCount(): Int = items.count()
    override fun getPagingLayout(): Int = R.layout.item_store

}
