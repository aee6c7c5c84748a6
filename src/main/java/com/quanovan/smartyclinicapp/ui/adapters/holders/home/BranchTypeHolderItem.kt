/*
 * Binds one specialization row on the home list: sets its name, picks the icon source from its
 * type, and sets a click listener that navigates with the tapped view's NavController. Centers
 * rows use a bundled drawable and open the owners screen with no arguments. Other rows load a
 * remote image and open the category results screen with the row's id and name.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.model.pojo.Specializations
import com.quanovan.shared.enums.DefaultIconEnum
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.databinding.ItemBranchTypeBinding
import com.quanovan.style.R

class  BranchTypeHolderItem(
    val binding: ItemBranchTypeBinding,
    val context: Context,
    val type: Int
):
    RecyclerView.ViewHolder(binding.root) {
    private val TAG = "BranchTypeHolderItem"
    private var intent: Intent? = null
    fun bind(
        branchType: Specializations
    ) {
        binding.tvTitle.text = branchType.name
        // Only these two type values set an icon and a click listener; the title is set for every
        // row.
        when(branchType.type){
            DefaultIconEnum.Centers->{
               binding.photo.setImageResource(R.drawable.ic_portrait_clinci_centers)
                binding.root.setOnClickListener {
                    it.findNavController().navigate(com.quanovan.smartyclinicapp.R.id.ownersFragment)
                    Log.d(TAG, "bind: test")
                }
            }
            DefaultIconEnum.Other->{
                // image must be non-null here or bind throws, while branchTypeID is only asserted
                // when the row is tapped.
                Helper.loadImage(context,branchType.image!!,binding.photo)
                binding.root.setOnClickListener {
                    val bundle: Bundle = Bundle()
                    // The results screen receives the branch type under the "id" key and its name
                    // under "name".
                    bundle.putInt("id", branchType.branchTypeID!!)
                    bundle.putString("name", branchType.name)
                    it.findNavController()
                        .navigate(com.quanovan.smartyclinicapp.R.id.startResultForCategory, bundle)
                    Log.d(TAG, "bind: test")
                }
            }
        }
    }
}
