/*
 * Shows one image per Files entry. Each path goes, with the adapter's Context, to
 * Helper.loadImage, which fills the holder's itemImage; the rows have no click handling.
 */
package com.quanovan.smartyclinicapp.ui.adapters.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.Files
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.databinding.ItemPrescriptionAttachementBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.profile.MyPrescriptionAttachementsHolderItem

import java.util.ArrayList

class MyPrescriptionAttachementsAdapter(
    private val context: Context,
    private var itemList: ArrayList<Files>,
) : RecyclerView.Adapter<MyPrescriptionAttachementsHolderItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPrescriptionAttachementsHolderItem {
        val itemBinding =
            ItemPrescriptionAttachementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyPrescriptionAttachementsHolderItem(itemBinding)
    }

    override fun onBindViewHolder(holder: MyPrescriptionAttachementsHolderItem, position: Int) {
        val imgPath = itemList[position].path
        // A null path skips the load and leaves the image view untouched, so a recycled holder
        // keeps whatever image it last showed.
        if (imgPath != null) {
            Helper.loadImage(context, imgPath,holder.itemImage)
        }
    }

    override fun getItemCount(): Int {


        // Every entry counts as a row, including entries that have no path.
        return itemList.size
    }

}
