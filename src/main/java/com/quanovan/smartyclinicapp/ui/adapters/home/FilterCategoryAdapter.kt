/*
 * Binds Category entries into ProductCategoryFilterHolderItem rows that share an optional
 * ICategoryClickListener. After resetCategories raises the check flag, each later bind unchecks
 * the row's size toggle before the holder binds the category.
 */
package com.quanovan.smartyclinicapp.ui.adapters.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.model.pojo.Category
import com.quanovan.smartyclinicapp.common.ICategoryClickListener
import com.quanovan.smartyclinicapp.databinding.ItemSizeFilterBinding
import com.quanovan.smartyclinicapp.ui.adapters.product.ProductCategoryFilterHolderItem

class FilterCategoryAdapter(val handler: ICategoryClickListener?=null) : RecyclerView.Adapter<ProductCategoryFilterHolderItem>() {
    var check :Boolean = false
    lateinit var items:List<Category>
    fun setItemsList(_items:List<Category>){
        this.items= _items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCategoryFilterHolderItem {
        return ProductCategoryFilterHolderItem(ItemSizeFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ,  parent.context,handler);
    }

    override fun onBindViewHolder(holder: ProductCategoryFilterHolderItem, position: Int) {
        if(check){
            holder.binding.size.isChecked = false
        }
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    fun resetCategories() {
        // Only raises the flag. Rows already on screen keep their state until they are bound
        // again, and nothing here lowers the flag.
        this.check = true

    }
}
