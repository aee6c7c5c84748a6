/*
 * Binds one category as a checkable filter row and reports each check or uncheck to an optional
 * ICategoryClickListener. Tapping the row flips the selection flag and the checkable view
 * together. Tapping the checkable view itself follows the state it has already toggled to. With no
 * handler, clicks only change what the row shows.
 */
package com.quanovan.smartyclinicapp.ui.adapters.product

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.Category
import com.quanovan.smartyclinicapp.common.ICategoryClickListener
import com.quanovan.smartyclinicapp.databinding.ItemSizeFilterBinding

class ProductCategoryFilterHolderItem(val binding : ItemSizeFilterBinding,
                                      val context:Context,
                                      val handler: ICategoryClickListener? = null) : RecyclerView.ViewHolder(binding.root){
    private val TAG = "ProductSizeFilterHolderItem"
    /**
     * Kept per holder, not per category, so it is cleared on every bind to keep a recycled
     * holder from carrying the previous row's state.
     */
    private var isSelected : Boolean = false
    fun bind(category: Category) {
        binding.size.text = category.name
        isSelected = false
        binding.size.isChecked = false

        // Listeners are set again on every bind so that the category they capture is always this
        // row's current one.
        binding.root.setOnClickListener {
            if(!isSelected){
                isSelected = true
                binding.size.isChecked = true
                handler?.onAddCategoryClick(category)
            }else{
                isSelected = false
                binding.size.isChecked = false
                handler?.onRemoveCategory(category)
            }
        }

        binding.size.setOnClickListener {
            // A checkable view has already flipped isChecked when its click listener runs, so this
            // reads the new state: tapping an unchecked box gives true here and adds the category.
            if(binding.size.isChecked){
                isSelected = true
                handler?.onAddCategoryClick(category)

            }else{
                isSelected = false

                handler?.onRemoveCategory(category)
            }
        }
    }
}
