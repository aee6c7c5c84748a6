/*
 * Holds one prescription detail row for a RecyclerView, exposing a name text view and a value text
 * view for an adapter to fill.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.profile

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.smartyclinicapp.databinding.ItemPrescriptionDetailsBinding

class MyPrescriptionDetailsHolderItem(itemView: ItemPrescriptionDetailsBinding) :
    RecyclerView.ViewHolder(itemView.root) {
    val itemName: TextView = itemView.itemName
    val itemValue: TextView = itemView.itemValue
}
