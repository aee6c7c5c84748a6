/*
 * Binds a list of offer products to OfferProductHolderItem rows and passes each holder the
 * parent's context.
 */
package com.quanovan.smartyclinicapp.ui.adapters.product

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.Product
import com.quanovan.smartyclinicapp.databinding.ItemOfferProductBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.home.OfferProductHolderItem

class OfferProductsAdapter :
    RecyclerView.Adapter<OfferProductHolderItem>() {

    /**
     * Must be assigned through setItemsList before the RecyclerView asks for a count, since
     * reading an unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var items : List<Product>

    fun setItemsList(_items: List<Product>) {
        // Only replaces the reference; no change notification is sent from here.
        this.items = _items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OfferProductHolderItem(
            ItemOfferProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), parent.context
        )

    override fun onBindViewHolder(holder: OfferProductHolderItem, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
