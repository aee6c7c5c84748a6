/*
 * Fills a rating row with the user's name, avatar, star degree, comment and date, and wires the
 * report action. A data item of any other type leaves the row as it was.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.product

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.RatesData
import com.quanovan.shared.enums.RateTypesEnum
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.databinding.ItemRateBinding

/**
 * A clinic rating row. Generic for the paging adapter, but only RatesData is filled in. Report
 * passes the rate id to the handler.
 */
class RateHolderItem<T>(
    val binding: ItemRateBinding,
    val context: Context,
    val onClickReport: IOnAdapterItemClickHandler
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: T) {
        if (data is RatesData) {
            binding.userName.text = data.rateUser?.userName
            // A missing user or avatar passes an empty path, so the image load always receives a
            // non-null string.
            Helper.loadImage(context, data.rateUser?.avatar ?: "", binding.userPhoto)
            binding.rating.rating = data.degree
            binding.comment.text = data.comment
            binding.date.text = data.date
            binding.reportLayout.setOnClickListener {
                // The rate id is tagged with RateTypesEnum.Store, while RatesViewHolder tags its
                // rates with Product on the same row layout.
                onClickReport.onItemClicked(data.id, RateTypesEnum.Store.value)
            }
        }
    }
}
