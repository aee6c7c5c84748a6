/*
 * Holds one shop-type row for a RecyclerView, exposing the name text, image and checkbox views
 * from its view binding for an adapter to fill.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.profile

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.smartyclinicapp.databinding.ItemShoptypeBinding

class BranchHolderItem(itemView: ItemShoptypeBinding) : RecyclerView.ViewHolder(itemView.root) {
    val itemName: TextView = itemView.shopName
    val image: ImageView = itemView.shopImage
    val itemChecked:CheckBox = itemView.checkbox
}
