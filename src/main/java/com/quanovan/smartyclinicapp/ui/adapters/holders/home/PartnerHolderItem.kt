/*
 * Shows a partner's logo in a row card, which can be full width, and opens the partner's link when
 * tapped.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.home

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.model.pojo.PartnerData
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.databinding.ItemPartnerBinding

class PartnerHolderItem(
    val binding: ItemPartnerBinding,
    val context: Context,
    val fullWidth: Boolean? = false
) :
    RecyclerView.ViewHolder(binding.root) {

    private var intent: Intent? = null
    private val TAG: String? = PartnerHolderItem::class.java.simpleName
    fun bind(data: PartnerData) {
        // The if guards only the width line. The logo loads on every bind, whatever fullWidth is.
        if (fullWidth == true)
            binding.root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            Helper.loadImage(context, data.logo!!, binding.logo)
        binding.root.setOnClickListener {
            // link is read only when the row is tapped, so a null link throws then, not at bind
            // time.
            Helper.openUrl(context, data.link!!)
        }
    }
}
