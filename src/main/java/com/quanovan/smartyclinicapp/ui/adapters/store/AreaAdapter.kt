/*
 * Shows areas in a RecyclerView, one inflated row per holder, with each element handed to
 * AreaViewHolder.setData to render. The same listener goes to every holder, and updateAreaList
 * swaps the whole backing list.
 */
package com.quanovan.smartyclinicapp.ui.adapters.store

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.smartyclinicapp.databinding.ItemAreaBinding
import com.quanovan.smartyclinicapp.ui.views.stores.searchResult.AreaSelectionListener

class AreaAdapter<T>(
    private val context: Context,
    var areaList: ArrayList<T>,
    val listener: AreaSelectionListener
): RecyclerView.Adapter<AreaViewHolder<T>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaViewHolder<T> {
        val itemBinding = ItemAreaBinding.inflate(LayoutInflater.from(context),parent,false)
        return AreaViewHolder(itemBinding,context,listener)
    }

    override fun onBindViewHolder(holder: AreaViewHolder<T>, position: Int) {
        holder.setData(areaList[position])
    }

    override fun getItemCount() = areaList.size

    /**
     * Removal is reported before the swap and insertion after it, because itemCount reads the
     * current list; old size 3 and new size 5 gives remove(0,3), then insert(0,5).
     */
    fun updateAreaList(areaList: ArrayList<T>) {
        notifyItemRangeRemoved(0, itemCount)
        this.areaList = areaList
        notifyItemRangeInserted(0, itemCount)
    }


}
