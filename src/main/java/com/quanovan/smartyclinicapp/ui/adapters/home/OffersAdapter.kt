/*
 * Adapts a list of generic items into offer rows for a paging RecyclerView adapter, building each
 * OfferHolderItem from an ItemOffersBinding. The constructor's margin and click handler are passed
 * unchanged to every holder. setItemsList must run before the first count or bind, and every bound
 * row also gets a long-click listener.
 */
package com.quanovan.smartyclinicapp.ui.adapters.home

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.akiniyalocts.pagingrecycler.PagingAdapter
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.databinding.ItemOffersBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.home.OfferHolderItem

class OffersAdapter<T>(
    val margin: Int = 0,
    private val clickHandler: IOnAdapterItemClickHandler
) : PagingAdapter() {
    /**
     * Reading this before setItemsList throws UninitializedPropertyAccessException, since it is
     * lateinit.
     */
    lateinit var items: List<T>

    override fun getPagingLayout(): Int {
        return R.layout.item_offers
    }

    /**
     * Holds only the binding of the most recently created holder and is overwritten on each call
     * below, so it never refers to a particular row.
     */
    lateinit var itemBinding: ItemOffersBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferHolderItem<T> {
        itemBinding = ItemOffersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OfferHolderItem<T>(itemBinding, parent.context, margin,clickHandler)
    }

    override fun onBindViewHolder(defaultHolder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(defaultHolder, position)
        (defaultHolder as OfferHolderItem<T>).bind(items[position])

        // Returning true consumes the long press, and stopNestedScroll stops any nested scroll the
        // row had started.
        defaultHolder.itemView.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                Log.i("here","lc")
                v?.stopNestedScroll()
                return true
            }

        })
    }
    override fun getItemCount(): Int {
        // Defers to the base PagingAdapter count instead of returning items.size, as
        // getPagingItemCount does.
        return super.getItemCount()

    }
    override fun getPagingItemCount(): Int {
        return items.size
    }

    fun setItemsList(_items: List<T>) {
        // Only swaps the list reference and does not notify the RecyclerView.
        items = _items
    }
}
