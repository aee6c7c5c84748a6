/*
 * Binds owner details into a row card, which can be stretched to the parent's width. A tap reports
 * the owner id with an empty type string.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.home

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.model.pojo.OwnerDetails
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.databinding.ItemOwnerBinding

class OwnerHolderItem(
    val binding: ItemOwnerBinding,
    val context: Context,
    val onClickListener: IOnAdapterItemClickHandler,
    val fullWidth: Boolean? = false
) :
    RecyclerView.ViewHolder(binding.root) {

    private var intent: Intent? = null
    private val TAG: String? = OwnerHolderItem::class.java.simpleName
    fun bind(data: OwnerDetails) {
        // Only an explicit true widens the row; false or null leave the width as it is. A width
        // set here is not reset when a recycled holder is bound again.
        if (fullWidth == true)
            binding.root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.tvName.text = data?.name
        binding.tvArea.text =data?.address
        // avatar must be non-null, or the !! throws before the click listener is set.
        Helper.loadImage(context, data.avatar!!, binding.logo)
        binding.root.setOnClickListener {
            onClickListener.onItemClicked(data.id, "")
        }
    }
}
