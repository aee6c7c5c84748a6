/*
 * Holds one row's text view, taken from the item binding, as itemName so an adapter can set it.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.profile

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.smartyclinicapp.databinding.ItemMyprescriptionBinding

class MyPrescriptionsHolderItem(itemView: ItemMyprescriptionBinding) : RecyclerView.ViewHolder(itemView.root) {

    val itemName: TextView = itemView.item
}
