/*
 * Shows PartnerData entries as partner rows in a paging RecyclerView. Each PartnerHolderItem is
 * built from an ItemPartnerBinding and the optional fullWidth flag, with no click handler.
 * setItemsList must supply the list before the first count or bind, since items is lateinit.
 */
package com.quanovan.smartyclinicapp.ui.adapters.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.akiniyalocts.pagingrecycler.PagingAdapter
import com.quanovan.data.model.pojo.PartnerData
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.databinding.ItemPartnerBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.home.PartnerHolderItem

class PartnersAdapter(val fullWidth : Boolean? = false) : PagingAdapter() {
    lateinit var items: List<PartnerData>
    override fun getPagingLayout(): Int {
        return R.layout.item_partner
    }

    private val TAG = "PartnersAdapter"
    /**
     * Keeps only the most recently inflated binding, not one per row.
     */
    lateinit var itemBinding: ItemPartnerBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerHolderItem {
        itemBinding =
            ItemPartnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PartnerHolderItem(itemBinding, parent.context, fullWidth)
    }

    override fun onBindViewHolder(defaultHolder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(defaultHolder, position)
        (defaultHolder as PartnerHolderItem).bind(items[position])
    }
    override fun getItemCount(): Int {
        // Uses the base class's count, while getPagingItemCount reports items.size.
        return super.getItemCount()

    }
    override fun getPagingItemCount(): Int {
        return items.size
    }

    fun setItemsList(_items: List<PartnerData>) {
        // Replaces the list reference only; no notify call follows.
        items = _items
    }

}
