/*
 * Feeds a paging RecyclerView with generic rating items inflated from ItemRateBinding, each
 * wrapped in a RateHolderItem that gets the report click handler. The list arrives only through
 * setItemsList. Because items is lateinit, it must be set before the paging count or any binding
 * is requested.
 */
package com.quanovan.smartyclinicapp.ui.adapters.product

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.akiniyalocts.pagingrecycler.PagingAdapter
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.databinding.ItemRateBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.product.RateHolderItem

class RatingsAdapter<T> (
    val onClickReport: IOnAdapterItemClickHandler,
) : PagingAdapter() {

    lateinit var itemBinding: ItemRateBinding
    lateinit var items: List<T>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RateHolderItem<T> {
        // itemBinding is overwritten on every holder creation, so it keeps only the latest
        // inflated row.
        itemBinding = ItemRateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return RateHolderItem(
            itemBinding,
            parent.context,
            onClickReport,
        )
    }

    override fun onBindViewHolder(defaultHolder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(defaultHolder, position)
        // The cast relies on onCreateViewHolder producing only RateHolderItem, and the row
        // position indexes items directly.
        val holder: RateHolderItem<T> = defaultHolder as RateHolderItem<T>
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    override fun getPagingItemCount(): Int {
        return items.size
    }

    override fun getPagingLayout(): Int {
        return R.layout.item_rate
    }

    fun setItemsList(_items: List<T>) {
        items = _items
    }
}
