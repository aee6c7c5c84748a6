/*
 * Binds OwnerDetails entries to owner rows in a paging RecyclerView. Each OwnerHolderItem is built
 * from an ItemOwnerBinding together with the click handler and the fullWidth flag. setItemsList
 * must supply the list before any count or bind, because items is lateinit.
 */
package com.quanovan.smartyclinicapp.ui.adapters.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.akiniyalocts.pagingrecycler.PagingAdapter
import com.quanovan.data.model.pojo.OwnerDetails
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.databinding.ItemOwnerBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.home.OwnerHolderItem

class OwnersAdapter(val onClickListener: IOnAdapterItemClickHandler, val fullWidth: Boolean? = false) :
    PagingAdapter() {
    lateinit var items: List<OwnerDetails>

    override fun getPagingLayout() = R.layout.item_offers

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OwnerHolderItem {
        val view = ItemOwnerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OwnerHolderItem(view, parent.context, onClickListener, fullWidth)

    }

    override fun onBindViewHolder(defaultHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast that follows assumes every holder reaching this method came from
        // onCreateViewHolder above; any other holder type throws ClassCastException.
        super.onBindViewHolder(defaultHolder, position)
        (defaultHolder as OwnerHolderItem).bind(items[position])


    }
    override fun getItemCount(): Int {
        // This count comes straight from items.size rather than from the base PagingAdapter, so it
        // always equals getPagingItemCount.
        return items.size

    }
    override fun getPagingItemCount(): Int {
        return items.size
    }

    fun setItemsList(_items: List<OwnerDetails>) {
        items = _items
    }

}
