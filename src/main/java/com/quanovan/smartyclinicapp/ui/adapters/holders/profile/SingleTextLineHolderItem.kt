/*
 * Wraps the ItemLanguageBinding row layout and exposes its languageName view as itemName for a
 * caller to fill.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.profile

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.smartyclinicapp.databinding.ItemLanguageBinding

class SingleTextLineHolderItem(itemView: ItemLanguageBinding) : RecyclerView.ViewHolder(itemView.root) {
    val itemName: TextView = itemView.languageName
}
