/*
 * Renders one area row, turns known name keys into localized strings, and wires a tap on the row
 * to the selection listener.
 */
package com.quanovan.smartyclinicapp.ui.adapters.store

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.AreaAdapterData
import com.quanovan.smartyclinicapp.databinding.ItemAreaBinding
import com.quanovan.smartyclinicapp.ui.views.stores.searchResult.AreaSelectionListener
import com.quanovan.style.R

class AreaViewHolder<T>(
    private val binding: ItemAreaBinding,
    private val context: Context,
    val listener: AreaSelectionListener
):RecyclerView.ViewHolder(binding.root) {
    fun setData(area: T){
        // Hidden first because holders are reused; only the detect_location row turns the icon
        // back on.
        binding.currentAreaIcon.visibility = View.GONE
        // Only AreaAdapterData is handled; any other element leaves the text and click listener
        // from an earlier binding.
        when(area){
            is AreaAdapterData ->{
                binding.areaName.text = when(area.name){
                    "all_areas" -> context.getString(R.string.all_areas)
                    "all_cities" -> context.getString(R.string.all_cities)
                    "detect_location" ->{
                        binding.currentAreaIcon.visibility =View.VISIBLE
                        context.getString(R.string.detect_location)
                    }
                    else ->area.name
                }

                binding.root.setOnClickListener {
                    // Sends the raw name key, such as all_areas, not the localized text shown on
                    // screen.
                    listener.onAreaSelected(area.id,area.name)
                }
            }
        }
    }
}
