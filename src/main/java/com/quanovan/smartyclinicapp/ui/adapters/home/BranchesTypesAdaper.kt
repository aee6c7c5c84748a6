/*
 * Feeds Specializations into a RecyclerView through BranchTypeHolderItem rows. The list must be
 * set through setItemsList before the view reads the count, and each row's view type is passed to
 * the holder constructor.
 */
package com.quanovan.smartyclinicapp.ui.adapters.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.model.pojo.Specializations
import com.quanovan.smartyclinicapp.databinding.ItemBranchTypeBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.home.BranchTypeHolderItem

class BranchesTypesAdaper : RecyclerView.Adapter<BranchTypeHolderItem>() {
    lateinit var items: List<Specializations>

    fun setItemsList(_items: List<Specializations>) {
        items = _items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchTypeHolderItem {
        return BranchTypeHolderItem(ItemBranchTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false), parent.context, viewType);
    }
    override fun getItemViewType(position: Int): Int {
        // Even positions yield 1 and odd positions yield 2, so position 4 gives 1 and position 7
        // gives 2.
        return if (position % 2 == 0) 1 else 2
    }

    override fun onBindViewHolder(holder: BranchTypeHolderItem, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size
}
