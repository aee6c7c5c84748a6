/*
 * Holds one RecyclerView row built from the language item layout, exposing only its name text view
 * for an adapter.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.profile

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.smartyclinicapp.databinding.ItemLanguageBinding

class GovernerateHolderItem(itemView: ItemLanguageBinding) : RecyclerView.ViewHolder(itemView.root) {
    val itemName: TextView = itemView.languageName
}
