/*
 * Feeds discount items to a PagingAdapter. The caller supplies the list through setItemsList, and
 * getPagingItemCount reports its size to the base class. Each bind casts the holder to
 * DiscountHolderItem and passes it the element at that position. Margin and the click handler go
 * unchanged to every holder.
 */
package com.quanovan.smartyclinicapp.ui.adapters.store

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.akiniyalocts.pagingrecycler.PagingAdapter
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.databinding.ItemStoreDiscountsBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.store.DiscountHolderItem

class DiscountsAdapter<T>(
    val margin:Int=0,
    private val onClickListener: IOnAdapterItemClickHandler,


    ): PagingAdapter() {
    /**
     * Points at the most recently inflated row; each onCreateViewHolder overwrites it.
     */
    lateinit var itemBinding : ItemStoreDiscountsBinding
    lateinit var items:List<T>

    /**
     * Must run before the first bind or count, because items is lateinit and reading it earlier
     * throws.
     */
    fun setItemsList(_items:List<T>){
        items=_items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountHolderItem<T> {
        itemBinding=ItemStoreDiscountsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return DiscountHolderItem(itemBinding,parent.context,margin,onClickListener)
    }

    override fun onBindViewHolder(defaultHolder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(defaultHolder, position)
        (defaultHolder as DiscountHolderItem<T>).bind(items[position])

    }
        override fun getItemCount(): Int {
            return super.getItemCount()
        }

    override fun getPagingItemCount(): Int {
        return items.size
    }

    override fun getPagingLayout(): Int {
        return  R.layout.item_discounts
    }
}
