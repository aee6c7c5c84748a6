/*
 * Draws one size option and makes it selectable, reading and writing the selected id through
 * functions supplied by the adapter. bind paints the transparent background, then the highlighted
 * one if this size is the current choice. A tap on a different size stores it and asks the adapter
 * to redraw, which rebinds every row against the new value.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.product

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.Size
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.databinding.ItemSizeBinding
import com.quanovan.smartyclinicapp.ui.views.products.details.fragments.OnItemsChangedListener
import com.quanovan.style.R

/**
 * Selection is held outside the holder through getSize and setSize, so a recycled row always
 * shows the current choice.
 */
class ProductSizeViewHolder(
    private val binding: ItemSizeBinding,
    private val context: Context,
    private val onSizeSelected: OnItemsChangedListener,
    private val setSize: (Int) -> Unit,
    private val getSize: () -> Int,
    private val updateAdapter: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(size: Size) {
        binding.size.text = size.name
        // Every bind resets the highlight first, so a recycled row does not keep an old one.
        Helper.customView(
            binding.back,
            ContextCompat.getColor(context, R.color.transparent),
            ContextCompat.getColor(context, R.color.transparent), 4
        )
        // When getSize returns 3, only the row whose sizeID is 3 is drawn with white and
        // app_color; every other row stays transparent.
        if (size.sizeID == getSize()) {
            Helper.customView(
                binding.back,
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.app_color), 4
            )
        }

        itemView.setOnClickListener {
            // Only a new size updates the choice and redraws the rows.
            if (size.sizeID != getSize()) {
                setSize(size.sizeID)
                updateAdapter()
            }
        }
    }
}
