/*
 * Shows a list of StoreDetailsMenuData entries, one StoreCategoryProductsHolderItem per entry, and
 * hands the margin and both click listeners to every holder it creates so the holder can bind and
 * react to each entry. setItemsList has to run before the RecyclerView asks for a count, because
 * items is lateinit and getItemCount reads it.
 */
package com.quanovan.smartyclinicapp.ui.adapters.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.StoreDetailsMenuData
import com.quanovan.smartyclinicapp.common.IFavClickListener
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.databinding.ItemStoreCategoryProductsBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.home.StoreCategoryProductsHolderItem

class StoreCategoryProductsAdapter(
    val margin: Int = 0,
    val onFavClickListener: IFavClickListener,
    val onClickHandler: IOnAdapterItemClickHandler

) :
    RecyclerView.Adapter<StoreCategoryProductsHolderItem>() {
    lateinit var items: List<StoreDetailsMenuData>



    /**
     * Only replaces the list reference; nothing here notifies the adapter, so visible rows change
     * on the next rebind.
     */
    fun setItemsList(_items: List<StoreDetailsMenuData>) {
        this.items = _items
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreCategoryProductsHolderItem {

        val itemBinding = ItemStoreCategoryProductsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StoreCategoryProductsHolderItem(
            itemBinding,
            parent.context,
            margin,
            onFavClickListener, onClickHandler
        )
    }

    override fun onBindViewHolder(holder: StoreCategoryProductsHolderItem, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.count()

}
