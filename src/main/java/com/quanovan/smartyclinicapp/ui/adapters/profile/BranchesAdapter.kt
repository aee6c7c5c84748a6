/*
 * Shows a checkable list of specializations inside a dialog and collects the ticked ones. Each
 * bind sets the row's check box from tempShopTypeList, and tapping the box adds or removes that
 * entry, so the selection builds up across scrolling. The dialog's confirm button hands the
 * collected list to the LiveData and closes the dialog, while the cancel button only closes it.
 */
package com.quanovan.smartyclinicapp.ui.adapters.profile

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.model.pojo.Specializations
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.databinding.ItemShoptypeBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.profile.BranchHolderItem

class BranchesAdapter (
    private val context : Context,
    private val listOfBranchesType : List<Specializations> ,
    private val popupMenuItemLiveData: MutableLiveData<ArrayList<Specializations>>,
    private val yesbtn: AppCompatButton,
    private val nobtn: AppCompatButton,
    private val dialog: Dialog

) : RecyclerView.Adapter<BranchHolderItem>(){

     /**
      * Selection shared by every row. Each bind reads a row's checked state from this list, so a
      * recycled view shows the right tick for its new item.
      */
     val tempShopTypeList : ArrayList<Specializations> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchHolderItem {
        val binding = ItemShoptypeBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return BranchHolderItem(binding)
    }

    override fun onBindViewHolder(holder: BranchHolderItem, position: Int) {
        holder.itemName.text = listOfBranchesType[position].name
        Helper.loadImage(context,listOfBranchesType[position].image!!,holder.image)

        // Turning off row clicks leaves the check box as the only control that changes the
        // selection.
        holder.itemView.isClickable = false
        holder.itemChecked.isChecked = tempShopTypeList.contains(listOfBranchesType[position])
        //now we need to add every selected item to a temp list
        holder.itemChecked.setOnClickListener {
            if(holder.itemChecked.isChecked)
                tempShopTypeList.add(listOfBranchesType[position])
            else
                tempShopTypeList.remove(listOfBranchesType[position])
        }

        // This listener is reassigned on every bind. Each assignment does the same thing, so
        // whichever row bound last owns it. postValue queues the update, so observers receive it
        // on the main thread after this click handler returns.
        yesbtn.setOnClickListener {
            Log.i("clothes",tempShopTypeList.toString())
            popupMenuItemLiveData.postValue(tempShopTypeList)
            dialog.dismiss()
        }

        nobtn.setOnClickListener {
            dialog.dismiss()
        }


    }

    override fun getItemCount(): Int {
       return listOfBranchesType.size
    }


}
