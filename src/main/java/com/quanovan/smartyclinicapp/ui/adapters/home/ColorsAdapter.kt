/*
 * Shows ColorObject entries as ProductColorHolderItem rows that receive the given
 * IColorsClickListener. Once resetColors raises the check flag, every later bind clears the row
 * background and passes true to the holder. Setting the list, binding and counting each write a
 * debug log line.
 */
package com.quanovan.smartyclinicapp.ui.adapters.home

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.model.pojo.ColorObject
import com.quanovan.smartyclinicapp.common.IColorsClickListener
import com.quanovan.smartyclinicapp.databinding.ItemColorBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.product.ProductColorHolderItem

class ColorsAdapter(val handler: IColorsClickListener) : RecyclerView.Adapter<ProductColorHolderItem>() {
    lateinit var items: List<ColorObject>
    private val TAG = "ColorsAdapter"
    /**
     * Holds only the most recently inflated binding, because each onCreateViewHolder overwrites
     * it.
     */
    lateinit var itemBinding:ItemColorBinding
    var check :Boolean = false
    fun setItemsList(_items: List<ColorObject>) {
        Log.d(TAG, "showData1: ${_items.firstOrNull()}")
        items = _items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductColorHolderItem {
        itemBinding = ItemColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductColorHolderItem( itemBinding, parent.context,handler);
    }

    override fun onBindViewHolder(holder: ProductColorHolderItem, position: Int) {
        Log.d(TAG, "showData2: ${items[position]}")
        if(check){
            holder.binding.root.background = null
        }
        holder.bind(items[position],check)
    }

    override fun getItemCount(): Int {
        Log.d(TAG, "showData3: ${items.size}")
        return items.size
    }

    fun resetColors() {
        // Nothing here sets check back to false, so every bind after this call clears backgrounds.
        // notifyDataSetChanged rebinds the visible rows so the reset shows at once.
        this.check = true
        notifyDataSetChanged()

    }
}
