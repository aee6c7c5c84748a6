/*
 * Shows one report category in a list row by putting the category's title into the name text view;
 * each call to bind replaces the title shown before.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.model.pojo.ReportCategory
import com.quanovan.smartyclinicapp.databinding.ItemReportCategoryBinding

class ReportCategoryHolderItem(val binding: ItemReportCategoryBinding, val context: Context): RecyclerView.ViewHolder(binding.root) {
    private val TAG: String = "ReportCategoryHolderItem"

    fun bind(data: ReportCategory){
        binding.tvName.text = data.title
    }
}
