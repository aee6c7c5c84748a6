/*
 * Lists Size entries as toggleable filter rows in a plain RecyclerView, giving each
 * ProductSizeFilterHolderItem the optional click listener. The check flag links resetSizes to
 * onBindViewHolder. Once the flag is set, every later bind clears the row's size toggle before the
 * holder binds the item.
 */
package com.quanovan.smartyclinicapp.ui.adapters.home

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.Size
import com.quanovan.smartyclinicapp.common.ISizesClickListener
import com.quanovan.smartyclinicapp.databinding.ItemSizeFilterBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.product.ProductSizeFilterHolderItem

class SizesAdapter(val handler: ISizesClickListener? = null)
    : RecyclerView.Adapter<ProductSizeFilterHolderItem>() {
    lateinit var items: List<Size>

    /**
     * Starts false and is set to true by resetSizes. No code in this class sets it back, so the
     * clearing applies to every bind after the first reset.
     */
    var check : Boolean = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSizeFilterHolderItem {
        val view = ItemSizeFilterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProductSizeFilterHolderItem(view, parent.context, handler)

    }

    override fun onBindViewHolder(holder: ProductSizeFilterHolderItem, position: Int) {
        if (check){
            Log.i("here","reserColorssssssssssssss22")
            // This runs before holder.bind, so any checked state that bind sets wins over this
            // reset.
            holder.binding.size.isChecked = false
        }
        holder.bind(items[position])

    }

    /**
     * Throws if setItemsList has not run yet, since items is lateinit.
     */
    override fun getItemCount() = items.size



    fun setItemsList(_items: List<Size>) {

        items = _items
    }

    /**
     * Sets the flag and redraws, so the rows on screen are unchecked too.
     */
    fun resetSizes() {
        check = true
        notifyDataSetChanged()

        Log.i("here","reserColorssssssssssssss11")
    }


}
