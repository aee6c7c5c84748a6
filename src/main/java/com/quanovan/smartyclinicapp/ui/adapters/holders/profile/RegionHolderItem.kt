/*
 * Exposes the languageName text view of an ItemLanguageBinding row as itemName; the holder sets no
 * text itself.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.profile

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.smartyclinicapp.databinding.ItemLanguageBinding

class RegionHolderItem(itemView: ItemLanguageBinding) : RecyclerView.ViewHolder(itemView.root) {
    val itemName: TextView = itemView.languageName
}
