/*
 * Shows StoresNearbyData entries as NearByHolderItem rows, each built from an inflated
 * ItemNearbyBinding and the parent's context.
 */
package com.quanovan.smartyclinicapp.ui.adapters.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.model.pojo.StoresNearbyData
import com.quanovan.smartyclinicapp.databinding.ItemNearbyBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.home.NearByHolderItem

class NearByStoresAdapter : RecyclerView.Adapter<NearByHolderItem>() {
    lateinit var items:List<StoresNearbyData>
    /**
     * Keeps the given list by reference without notifying, so a caller that changes the data after
     * attachment has to refresh the adapter itself.
     */
    fun setItemsList(_items :List<StoresNearbyData>){
        this.items = _items
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearByHolderItem {
        return NearByHolderItem(ItemNearbyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            parent.context)
    }

    override fun onBindViewHolder(holder: NearByHolderItem, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int{

        // Throws until setItemsList has run, since items is lateinit.
        return items.size

    }
}
