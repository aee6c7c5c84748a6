/*
 * Binds a category tile in one of two layouts chosen by fullWidth, then fills it with the category
 * name, image and a click callback. bind shows one layout, hides the other, and points the name,
 * icon and root fields at the visible views. setData then writes through those fields, so it
 * depends on bind having run first.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.home

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.model.pojo.CategoryAdapterData
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.StoreCategoryOnItemClickListener
import com.quanovan.smartyclinicapp.databinding.ItemCategoryBinding

class CategoryHolderItem<T>(
    val binding: ItemCategoryBinding,
    val context: Context,
    val onCategoryListener: StoreCategoryOnItemClickListener? = null,
    val fullWidth: Boolean? = false
) :
    RecyclerView.ViewHolder(binding.root) {
    private val TAG = "CategoryHolderItem"
    private var intent: Intent? = null
     /**
      * These are reassigned on every bind, and reading them before the first bind throws
      * UninitializedPropertyAccessException.
      */
     lateinit var name: TextView
     lateinit var icon: ImageView

     lateinit var root:View
    fun bind(data: T) {
        // A null fullWidth counts as false and gives the rectangular layout.
        if (fullWidth == true) {
            binding.root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.dataLayout.visibility = View.VISIBLE
            binding.dataLayoutRect.root.visibility = View.GONE
            name = binding.tvTitle
            icon = binding.icon
            root=binding.root
        } else {
            binding.dataLayoutRect.root.visibility = View.VISIBLE
            binding.dataLayout.visibility = View.GONE
            binding.divider1.visibility = View.GONE
            name = binding.dataLayoutRect.tvTitle
            icon = binding.dataLayoutRect.icon
            root=binding.dataLayoutRect.root
        }
        // Data of any other type still gets the layout switch, but no text, image or click
        // listener.
        if (data is CategoryAdapterData) {
            setData(data)
        }

    }

    private fun setData(data: CategoryAdapterData) {
        name.text = data.name
        Helper.loadImage(context, data.image, icon)
        root.setOnClickListener {
            // With no listener supplied, taps do nothing.
            onCategoryListener?.onCategoryClick(data)
        }
    }
}
