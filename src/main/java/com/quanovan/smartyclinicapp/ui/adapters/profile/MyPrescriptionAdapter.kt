/*
 * Shows one row per Prescription, labelled with its order code. Tapping a row posts that
 * prescription's id as a string to popupMenuItemLiveData, for whatever observes it to act on.
 */
package com.quanovan.smartyclinicapp.ui.adapters.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.Prescription
import com.quanovan.smartyclinicapp.databinding.ItemMyprescriptionBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.profile.MyPrescriptionsHolderItem

import java.util.ArrayList

class MyPrescriptionAdapter(
    private val context: Context,
    private var itemList: ArrayList<Prescription>,
    private var popupMenuItemLiveData: MutableLiveData<String>,
) : RecyclerView.Adapter<MyPrescriptionsHolderItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPrescriptionsHolderItem {
        val itemBinding =
            ItemMyprescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyPrescriptionsHolderItem(itemBinding)
    }

    override fun onBindViewHolder(holder: MyPrescriptionsHolderItem, position: Int) {
        // order is nullable, so a prescription with no order shows empty text.
        holder.itemName.text = itemList[position].order?.orderCode
        holder.itemView.setOnClickListener {

            // postValue hands the id to the main thread later, so several quick taps can collapse
            // into only the last value.
            popupMenuItemLiveData.postValue(itemList[position].id.toString())


        }

    }

    override fun getItemCount(): Int {


        return itemList.size
    }

}
