/*
 * Fills a rating row from a Rates item and wires its report action, using the same row layout as
 * RateHolderItem.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.product

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.Rates
import com.quanovan.shared.enums.RateTypesEnum
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.databinding.ItemRateBinding

/**
 * A service rating row. Report passes the rate id to the listener.
 */
class RatesViewHolder(
    private val context: Context,
    private val binding: ItemRateBinding,
    private val listener: IOnAdapterItemClickHandler
) : RecyclerView.ViewHolder(binding.root) {
    fun setData(rate: Rates) {
        binding.userName.text = rate.user?.name
        // The avatar is read from the rate itself rather than from its user, and a null avatar
        // becomes an empty path.
        Helper.loadImage(context, rate.avatar ?: "", binding.userPhoto)
        // A null degree shows zero stars, and a degree of 4 becomes 4.0f for the rating bar.
        binding.rating.rating = (rate.degree ?: 0).toFloat()
        binding.comment.text = rate.comment
        binding.date.text = rate.date
        binding.reportLayout.setOnClickListener {
            listener.onItemClicked(rate.id, RateTypesEnum.Product.value)
        }
    }
}
