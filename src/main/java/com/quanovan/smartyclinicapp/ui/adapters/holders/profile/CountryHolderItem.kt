/*
 * Holds one country row for a RecyclerView, exposing the name text view and image view from its
 * binding for an adapter to set.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.profile

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.smartyclinicapp.databinding.ItemCountryBinding

class CountryHolderItem(itemView: ItemCountryBinding) : RecyclerView.ViewHolder(itemView.root) {
    val itemName: TextView = itemView.countryName
    val image: ImageView = itemView.countryImage
}
