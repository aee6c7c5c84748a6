/*
 * Binds one menu category of a store as a header and a horizontally scrolling row of its products.
 * The icon and the name come from the category. Each product is tagged with the category's id
 * before a ProductsAdapter is built around the list.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.home

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.model.pojo.StoreDetailsMenuData
import com.quanovan.data.model.pojo.StoreDetailsMenuProductData
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IFavClickListener
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.databinding.ItemStoreCategoryProductsBinding
import com.quanovan.smartyclinicapp.ui.adapters.store.ProductsAdapter

class StoreCategoryProductsHolderItem(
    val binding: ItemStoreCategoryProductsBinding,
    val context: Context,
    val margin: Int = 0,
    val onFavClickListener: IFavClickListener,
    val onClickHandler: IOnAdapterItemClickHandler
) : RecyclerView.ViewHolder(binding.root) {

    private val TAG = StoreCategoryProductsHolderItem::class.java.simpleName
    fun bind(data: StoreDetailsMenuData) {
        Helper.loadImage(context, data.image, binding.icon)
        binding.tvTitle.text = data.name
        // This changes the product objects themselves. After this loop, each product in the list
        // carries the id of the category it was shown under.
        data.products.forEach {
            it.categoryID = data.id
        }
        // The holder's margin and both listeners pass straight through, so favourite and item
        // clicks are handled by the same callbacks given to this holder.
        val adapter = ProductsAdapter<StoreDetailsMenuProductData>(margin, onFavClickListener, onClickHandler)
        adapter.setItemsList(data.products)

        binding.rvProducts.adapter = adapter
        binding.rvProducts.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    }

}
