/*
 * Binds one size to a checkable chip and reports toggles to an optional handler, with the size id
 * as a string.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.product

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.Size
import com.quanovan.smartyclinicapp.common.ISizesClickListener
import com.quanovan.smartyclinicapp.databinding.ItemSizeFilterBinding

/**
 * A size chip of the filter. A tap reports the size id as added or removed according to the new
 * checked state; the adapter's reset unchecks without reporting.
 */
class ProductSizeFilterHolderItem(
    val binding: ItemSizeFilterBinding,
    val context: Context,
    val handler: ISizesClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(size: Size) {
        binding.size.text = size.name
        binding.size.setOnClickListener {
            // isChecked is read inside the click handler after the chip has already toggled, so
            // checking adds and unchecking removes; size id 7 is sent as "7".
            if (binding.size.isChecked) {
                handler?.onAddSizeClick(size.sizeID.toString())
            } else {
                handler?.onRemoveSize(size.sizeID.toString())
            }
        }
    }
}
