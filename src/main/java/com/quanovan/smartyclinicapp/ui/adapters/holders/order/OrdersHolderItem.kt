/*
 * Holds the views of one order row for a RecyclerView. Each view reference is copied out of the
 * generated binding once, at construction, so an adapter can fill clinic name, location, rating,
 * status, time, date and image straight from these fields.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.order

import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.smartyclinicapp.common.DrawableTopLeftTextView
import com.quanovan.smartyclinicapp.databinding.ItemOrderBinding

import de.hdodenhof.circleimageview.CircleImageView

class OrdersHolderItem (itemView: ItemOrderBinding) : RecyclerView.ViewHolder(itemView.root) {
    val clinicName: TextView
    val clinicLocation: DrawableTopLeftTextView
    val tvRating: TextView
    val status: TextView
    val time: TextView
    val imageView: CircleImageView
    val date: TextView
    val ratingBar: RatingBar

    init {
        clinicName = itemView.clinicName
        clinicLocation = itemView.clinicLocation
        tvRating = itemView.tvRating
        status = itemView.status
        time = itemView.time
        // Two fields take names that differ from the binding's: imageView comes from
        // clinicImageView, and ratingBar comes from rateBar.
        imageView = itemView.clinicImageView
        date = itemView.date
        ratingBar = itemView.rateBar
    }
}
