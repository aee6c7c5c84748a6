/*
 * Shows a list of strings as single-line rows in a RecyclerView hosted by a dialog. Each row's
 * text is taken from the list by position, and the count is the list size. Tapping a row writes
 * that string into the supplied MutableLiveData, so its observers receive the choice, and then
 * dismisses the dialog.
 */
package com.quanovan.smartyclinicapp.ui.adapters.profile

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.quanovan.smartyclinicapp.databinding.ItemLanguageBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.profile.SingleTextLineHolderItem

/**
 * The caller keeps the LiveData to observe for the picked string and supplies the dialog that is
 * closed once a row is tapped.
 */
class SingleTextLineAdapter(
        private val progressbar: ProgressBar,
        private val context: Context,
        private val itemName: List<String>,
        private val popupMenuItemLiveData: MutableLiveData<String>,
        private val dialog: Dialog

) : RecyclerView.Adapter<SingleTextLineHolderItem>() {
    companion object {
        var mutableLiveData = MutableLiveData(false)
    }


    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): SingleTextLineHolderItem {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the row's layout params resolve against it.
        val listItem = ItemLanguageBinding.inflate(inflater, parent, false)
        return SingleTextLineHolderItem(listItem)
    }

    override fun onBindViewHolder(holder: SingleTextLineHolderItem, position: Int) {
        holder.itemName.text = itemName[position]

        // Publish the chosen entry and close the picker dialog
        holder.itemView.setOnClickListener {
            // Assigning value, not postValue, needs the main thread, which is where click
            // listeners run.
            popupMenuItemLiveData.value = itemName[position]
            Log.i("here", "choosen lang is" + itemName[position])
            dialog.dismiss()
        }
    }

    override fun getItemCount(): Int {
        return itemName.size
    }
}
