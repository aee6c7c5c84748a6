/*
 * Binds one color swatch that flips between selected and not selected on each click. Selecting
 * draws an app_color ring behind the swatch, and the color code is reported to an
 * IColorsClickListener as added or removed; the adapter learns of the choice only through those
 * two calls.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.product

import android.content.Context
import android.graphics.Color
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.ColorObject
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IColorsClickListener
import com.quanovan.smartyclinicapp.databinding.ItemColorBinding
import com.quanovan.style.R

class ProductColorHolderItem(val binding: ItemColorBinding, val context: Context, val handler:
IColorsClickListener) : RecyclerView.ViewHolder(binding.root) {
    private var isSelected: Boolean = false
    private val TAG = "ProductColorHolderItem"

    /**
     * The selected state lives in this holder, not the adapter, and is cleared on each bind so a
     * recycled view does not carry it to another color.
     */
    fun bind(colorObject: ColorObject,check:Boolean) {
        isSelected = false
        binding.root.background = null
        try {

            // Color.parseColor throws IllegalArgumentException for a code it cannot parse. That
            // jumps to the catch and skips the rest of the try, including setting the click
            // listener below.
            Helper.customView(
                binding.colorCircle,
                Color.parseColor(colorObject.code),
                Color.parseColor(colorObject.code),
                1
            )
            binding.root.setOnClickListener {
                // When check is true the flag is cleared before every click, so each click takes
                // the select branch and calls onAddColorClick again; onRemoveColor is then never
                // reached from this row.
                if (check){
                    isSelected=false
                }
                if (!isSelected) {
                    Log.i("here", "select")
                    isSelected = true
                    // The resource is resolved to a color int, as the circle above gets.
                    Helper.customView(
                        binding.root,
                        ContextCompat.getColor(context, R.color.app_color),
                        ContextCompat.getColor(context, R.color.app_color),
                        1
                    )
                    handler.onAddColorClick(colorObject.code)
                } else {
                    Log.i("here", "not select")
                    isSelected = false
                    // Clearing the background removes the ring drawn on select.
                    binding.root.background = null
                    handler.onRemoveColor(colorObject.code)
                }
            }
        } catch (e: Exception) {
            // This is the fallback for an unparsable code, drawing the swatch with the app_color
            // values instead.
            Helper.customView(
                binding.colorCircle,
                R.color.app_color,
                R.color.app_color,
                1
            )
        }

    }
}
