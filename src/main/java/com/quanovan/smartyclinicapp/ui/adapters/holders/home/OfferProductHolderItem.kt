/*
 * Shows one product of an offer: its icon and a label made of the quantity and the product name.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.home

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.model.pojo.Product
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.databinding.ItemOfferProductBinding

class OfferProductHolderItem(
    val binding: ItemOfferProductBinding,
    val context: Context,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(product: Product) {

        Helper.loadImage(context, product.icon, binding.imgProduct)
        // For example, a quantity of 3 and a product of "Syringe" give "3 Syringe".
        binding.tvTitle.text = product.quantity.toString() + " " + product.product
    }

}
