/*
 * Binds a nearby store row with its name, address and logo, and on tap opens the store details
 * screen through the tapped view's NavController.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.model.pojo.StoresNearbyData
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.databinding.ItemNearbyBinding

class NearByHolderItem(
    val binding: ItemNearbyBinding,
    val context: Context
) :
    RecyclerView.ViewHolder(binding.root) {
    private var intent: Intent? = null

    fun bind(nearBy: StoresNearbyData) {
        binding.tvTitle.text = nearBy.name
        binding.tvArea.text = nearBy.address
        Helper.loadImage(context, nearBy.logo, binding.icon)
        binding.root.setOnClickListener {
            // The destination receives the store under the "id" key, and the bundle is built on
            // each tap from the store captured at bind time.
            var bundle = Bundle()
            bundle.putInt("id", nearBy.id)
                it.findNavController()
                    .navigate(R.id.display_store_details, bundle)
        }
    }

}
