/*
 * Fills a Dialog with a list of Regoin names. Tapping a row sets that Regoin on
 * popupMenuItemLiveData and then closes the dialog.
 */
package com.quanovan.smartyclinicapp.ui.adapters.profile

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.Regoin
import com.quanovan.smartyclinicapp.databinding.ItemLanguageBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.profile.RegionHolderItem

class RegionAdapter(
    private val context: Context,
    private val itemName: List<Regoin>,
    private val popupMenuItemLiveData: MutableLiveData<Regoin>,
    private val dialog: Dialog

) : RecyclerView.Adapter<RegionHolderItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionHolderItem {
        val itemBinding =
            ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RegionHolderItem(itemBinding)
    }

    override fun onBindViewHolder(holder: RegionHolderItem, position: Int) {

        holder.itemName.text = itemName[position].name
        holder.itemView.setOnClickListener {
            // Setting value directly notifies active observers at once, on the calling thread and
            // before the dialog closes; this needs the main thread, which is where the click
            // listener runs.
            popupMenuItemLiveData.value=itemName[position]
            dialog.dismiss()
            Log.i("clinic", "")
        }

    }

    override fun getItemCount(): Int {


        // One row per Regoin; the list reference is fixed when the adapter is built.
        return itemName.size
    }

}
