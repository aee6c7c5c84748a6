/*
 * Lists report categories with single selection. The tapped row is drawn activated with white
 * text, all other rows use the app color, and the tapped category's id goes to an optional click
 * handler. The selection is held in row_index and applied on each bind.
 */
package com.quanovan.smartyclinicapp.ui.adapters.store

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.ReportCategory
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.databinding.ItemReportCategoryBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.ReportCategoryHolderItem
import com.quanovan.style.R

class ReportCategoriesAdapter(
    val onCategoryListener:IOnAdapterItemClickHandler?=null
    ):RecyclerView.Adapter<ReportCategoryHolderItem>() {
    lateinit var items: List<ReportCategory>
    /**
     * -1 means no row is selected, so every row starts in the app color.
     */
    var  row_index = -1
    fun setItemsList(_items: List<ReportCategory>) {
        items=_items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportCategoryHolderItem {
        val binding=ItemReportCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReportCategoryHolderItem(binding,parent.context)
    }

    override fun onBindViewHolder(holder: ReportCategoryHolderItem, position: Int) {
       val data=items[position]
        holder.itemView.isActivated =  if (position==row_index) true else  false
        if (holder.itemView.isActivated){
            holder.binding.tvName.setTextColor(ContextCompat.getColor(holder.context, R.color.white))
        }
        else
            holder.binding.tvName.setTextColor(ContextCompat.getColor(holder.context, R.color.app_color))
        holder.itemView.setOnClickListener {
            // Stores the position captured at bind time; notifyDataSetChanged then rebinds every
            // row. For example, tapping row 2 while row 0 was selected turns row 0 back to the app
            // color and row 2 white.
            row_index = position
            onCategoryListener?.onItemClicked(data.id,"selected")
            notifyDataSetChanged()
        }
        holder.bind(data)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
