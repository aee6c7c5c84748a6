/*
 * Lists governorate names in a dialog. Tapping a row sets that governorate on the LiveData and
 * dismisses the dialog. Rows reuse the language item layout and show only the name.
 */
package com.quanovan.smartyclinicapp.ui.adapters.profile

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.model.pojo.Governerate
import com.quanovan.smartyclinicapp.databinding.ItemLanguageBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.profile.GovernerateHolderItem

class GovernerateAdapter (
    private val context: Context,
    private val listOfGovernerate : List<Governerate>,
    private val popupMenuItemLiveData: MutableLiveData<Governerate>,
    private val dialog: Dialog

) : RecyclerView.Adapter<GovernerateHolderItem>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GovernerateHolderItem {
        val binding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return GovernerateHolderItem(binding)
    }

    override fun onBindViewHolder(holder: GovernerateHolderItem, position: Int) {
        holder.itemName.text = listOfGovernerate[position].name
        
        holder.itemView.setOnClickListener {
            // setValue notifies active observers synchronously, so the selection is delivered
            // before the dialog is dismissed. It must run on the main thread, which is where click
            // callbacks run.
            popupMenuItemLiveData.value = listOfGovernerate[position]
            dialog.dismiss()
        }
    }

    override fun getItemCount(): Int {
        return listOfGovernerate.size
    }

}
