/*
 * Generic adapter that binds items of any type T into CategoryHolderItem rows, handing the same
 * fullWidth flag and optional click listener to every holder it creates. The list comes from
 * setItemsList and is kept by reference, with no change notification.
 */
package com.quanovan.smartyclinicapp.ui.adapters.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.smartyclinicapp.common.StoreCategoryOnItemClickListener
import com.quanovan.smartyclinicapp.databinding.ItemCategoryBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.home.CategoryHolderItem

class CategoriesAdapter<T>(val fullWidth: Boolean? = false,
    val onCategoryListener: StoreCategoryOnItemClickListener? = null
) : RecyclerView.Adapter<CategoryHolderItem<T>>() {
    /**
     * Because this is lateinit, reading it before setItemsList throws
     * UninitializedPropertyAccessException, so getItemCount fails until a list is set.
     */
    lateinit var items: List<T>

    fun setItemsList(_items: List<T>) {
        items = _items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolderItem<T> {
        return CategoryHolderItem<T>(ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false), parent.context, onCategoryListener,fullWidth);
    }

    override fun onBindViewHolder(holder: CategoryHolderItem<T>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size
}
