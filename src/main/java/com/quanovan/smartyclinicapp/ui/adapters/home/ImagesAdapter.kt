/*
 * Binds Image entries into ImageHolderItem rows, one per list element. setItemsList replaces the
 * list by reference without any change notification, and the list must be set before the
 * RecyclerView calls getItemCount.
 */
package com.quanovan.smartyclinicapp.ui.adapters.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.model.pojo.Image
import com.quanovan.smartyclinicapp.databinding.ItemImageViewBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.home.ImageHolderItem

class ImagesAdapter : RecyclerView.Adapter<ImageHolderItem>() {
    lateinit var items: List<Image>

    fun setItemsList(_items: List<Image>) {
        items = _items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolderItem {
        // Inflated with attachToParent false, because RecyclerView attaches the row view itself.
        return ImageHolderItem(ItemImageViewBinding.inflate(LayoutInflater.from(parent.context), parent, false), parent.context);
    }

    override fun onBindViewHolder(holder: ImageHolderItem, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size
}
