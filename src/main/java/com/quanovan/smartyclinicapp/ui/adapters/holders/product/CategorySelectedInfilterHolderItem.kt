/*
 * Holds one selected-category row of a filter list, exposing the binding's categoryName text view
 * as itemName for the adapter to set.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.product

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.smartyclinicapp.databinding.ItemCategorySelectedInfilterBinding

class CategorySelectedInfilterHolderItem(itemView: ItemCategorySelectedInfilterBinding) : RecyclerView.ViewHolder(itemView.root) {
    val itemName: TextView
    init {
        itemName=itemView.categoryName
    }
}
