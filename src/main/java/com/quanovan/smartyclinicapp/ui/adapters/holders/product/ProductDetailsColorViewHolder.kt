/*
 * Binds one swatch of a single-choice color picker whose selected id lives outside the holder,
 * read through getColor and written through setColor. Each bind draws the swatch, clears the back
 * highlight, then highlights it again if its id matches the current selection. A click on a
 * different color stores its id and calls updateAdapter so the rows redraw.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.product

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.ColorObject
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.databinding.ItemColorBinding
import com.quanovan.smartyclinicapp.ui.views.products.details.fragments.OnItemsChangedListener
import com.quanovan.style.R

class ProductDetailsColorViewHolder (private val binding: ItemColorBinding,
                                     private val context: Context,
                                     private val setColor:(Int)->Unit,
                                     private val getColor:()->Int,
                                     private val updateAdapter:()->Unit,
                                     private val onColorSelected: OnItemsChangedListener): RecyclerView.ViewHolder(binding.root) {
    fun bind(colorObject: ColorObject) {
        // colorObject.code must be a string Color.parseColor accepts; a bad code throws out of
        // bind, since nothing here catches it.
        Helper.customView(
            binding.colorCircle,
            Color.parseColor(colorObject.code),
            ContextCompat.getColor(context, R.color.color_gray_2), 1
        )
        // Every bind resets the back view to transparent first, so a recycled row does not keep an old
        // highlight.
        Helper.customView(
            binding.back,
            ContextCompat.getColor(context, R.color.transparent),
            ContextCompat.getColor(context, R.color.transparent), 4
        )
        // For example, with getColor() returning 3, only the row whose colorID is 3 gets the white
        // and app_color back.
        if (colorObject.colorID==getColor()){
            Helper.customView(
                binding.back,
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.app_color), 4
            )
        }

        itemView.setOnClickListener{
            // A click on the color that is already selected does nothing, so the adapter is not
            // refreshed for it.
            if (colorObject.colorID!=getColor()){
                setColor(colorObject.colorID)
                updateAdapter()
            }
        }
    }
}
