/*
 * Holds one prescription attachment row for a RecyclerView, exposing only its image view for an
 * adapter to load into.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.profile

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.smartyclinicapp.databinding.ItemPrescriptionAttachementBinding

class MyPrescriptionAttachementsHolderItem(itemView: ItemPrescriptionAttachementBinding) :
    RecyclerView.ViewHolder(itemView.root) {
    val itemImage: ImageView = itemView.itemImage
}
