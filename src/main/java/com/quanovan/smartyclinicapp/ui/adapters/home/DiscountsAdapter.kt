/*
 * Paging list of items of type T, each rendered by a DiscountHolderItem that receives the
 * adapter's margin and click handler. The PagingAdapter base takes the data count from
 * getPagingItemCount and the row layout from getPagingLayout, and getItemCount returns the base
 * figure.
 */
package com.quanovan.smartyclinicapp.ui.adapters.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.akiniyalocts.pagingrecycler.PagingAdapter
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.databinding.ItemDiscountsBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.home.DiscountHolderItem

class DiscountsAdapter<T>(val margin: Int = 0, private val onClickListener: IOnAdapterItemClickHandler) : PagingAdapter() {
    lateinit var items:List<T>
    /**
     * Overwritten by every onCreateViewHolder, so it refers only to the latest inflated row.
     */
    lateinit var itemBinding: ItemDiscountsBinding
    fun setItemsList(_items:List<T>){
        this.items= _items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountHolderItem<T> {
        itemBinding = ItemDiscountsBinding.inflate(LayoutInflater.from(parent.context), parent, false);
        return DiscountHolderItem<T>(itemBinding, parent.context, margin, onClickListener);
    }

    override fun onBindViewHolder(defaultHolder: RecyclerView.ViewHolder, position: Int) {
        // The base bind runs first. The holder is then cast to DiscountHolderItem and filled from
        // items at the same position.
        super.onBindViewHolder(defaultHolder, position)
        (defaultHolder as DiscountHolderItem<T>).bind(items[position])
    }

    override fun getItemCount() = super.getItemCount()

    /**
     * Size of the list given to setItemsList; reading it before that throws, since items is
     * lateinit.
     */
    override fun getPagingItemCount() = items.size

    override fun getPagingLayout()= R.layout.item_discounts
}
