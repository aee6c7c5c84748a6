/*
 * RecyclerView adapter that shows cart lines and creates a CartProductViewHolder for each row with
 * the view model, refresh listener and current furnitureId. updateItems swaps the whole list and
 * furnitureId together. onBindViewHolder copies the furnitureId onto each holder, so reused
 * holders use the latest value.
 */
package com.quanovan.smartyclinicapp.ui.adapters.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.model.pojo.CartDetails
import com.quanovan.smartyclinicapp.common.IRefreshListListener
import com.quanovan.smartyclinicapp.databinding.ItemCartProductBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.cart.CartProductViewHolder
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.cart.viewmodels.CartFragmentViewModel

class CartProductAdapter(
    private val context: Context,
    private var cartItems: List<CartDetails>,
    private val vm: CartFragmentViewModel,
    private val refreshCart: IRefreshListListener?,
    private var furnitureId: Int?)
    : RecyclerView.Adapter<CartProductViewHolder>() {

    fun updateItems(furnitureId: Int?, cartItems: List<CartDetails>) {
        // The removal is announced with the old count before the list is replaced. Going from 3 to
        // 5 items reports positions 0 to 2 removed, then 0 to 4 inserted, which keeps
        // RecyclerView's counts consistent.
        this.notifyItemRangeRemoved(0, itemCount)

        this.cartItems = cartItems
        this.furnitureId = furnitureId

        this.notifyItemRangeInserted(0, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartProductViewHolder {
        val binding =
            ItemCartProductBinding.inflate(LayoutInflater.from(context),
                parent,
                false)

        // The furnitureId given here is the value at creation time, and each bind overwrites it.
        return CartProductViewHolder(context, binding, furnitureId, refreshCart, vm)
    }

    override fun onBindViewHolder(holder: CartProductViewHolder, position: Int) {
        // Holders made before updateItems get the current furnitureId when they are bound again.
        holder.furnitureId = furnitureId
        holder.setData(cartItems[position])
    }

    override fun getItemCount(): Int = cartItems.size
}
