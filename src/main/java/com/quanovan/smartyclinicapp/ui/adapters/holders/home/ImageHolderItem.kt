/*
 * Shows a single image in a list cell by loading the Image's path into the photo view through
 * Helper.loadImage, and holds no other state.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.home

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.model.pojo.Image
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.databinding.ItemImageViewBinding

class ImageHolderItem(
    val binding: ItemImageViewBinding,
    val context: Context
) :
    RecyclerView.ViewHolder(binding.root) {


    fun bind(
        image: Image
    ) {
        Helper.loadImage(context, image.path, binding.photo)
    }
}
