/*
 * Shows a list of key and value pairs from Details. Each row binds the key to itemName and the
 * value to itemValue, and the rows have no click handling.
 */
package com.quanovan.smartyclinicapp.ui.adapters.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.Details
import com.quanovan.smartyclinicapp.databinding.ItemPrescriptionDetailsBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.profile.MyPrescriptionDetailsHolderItem

import java.util.ArrayList

class MyPrescriptionDetailsAdapter(
    private val context: Context,
    private var itemList: ArrayList<Details>,
) : RecyclerView.Adapter<MyPrescriptionDetailsHolderItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPrescriptionDetailsHolderItem {
        val itemBinding =
            ItemPrescriptionDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyPrescriptionDetailsHolderItem(itemBinding)
    }

    override fun onBindViewHolder(holder: MyPrescriptionDetailsHolderItem, position: Int) {
        // Both texts are set on every bind, even when null, so a recycled holder never keeps text
        // from an earlier row.
        holder.itemName.text = itemList[position].key
        holder.itemValue.text = itemList[position].value

    }

    override fun getItemCount(): Int {


        // The count follows the list passed in; if its owner changes that list, it must also send
        // a notify call.
        return itemList.size
    }

}
