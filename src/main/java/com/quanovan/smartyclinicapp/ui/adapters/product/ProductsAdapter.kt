/*
 * Feeds a paging RecyclerView with generic product items. The caller supplies the list through
 * setItemsList. Each row is inflated from ItemProductBinding and wrapped in a ProductHolderItem
 * that gets the margin and both click listeners. Binding hands the item at the row position to
 * that holder. Because items is lateinit, setItemsList must run before the list is counted or
 * bound.
 */
package com.quanovan.smartyclinicapp.ui.adapters.product

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.akiniyalocts.pagingrecycler.PagingAdapter
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.IFavClickListener
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.databinding.ItemProductBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.product.ProductHolderItem

class ProductsAdapter<T>(
    val margin: Int = 0,
    val onFavClickListener: IFavClickListener? = null,
    val onClickHandler: IOnAdapterItemClickHandler
) : PagingAdapter() {

    lateinit var itemBinding: ItemProductBinding
    lateinit var items: List<T>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHolderItem<T> {
        // itemBinding is reassigned each time a holder is created, so afterwards it refers only to
        // the most recently inflated row.
        itemBinding = ItemProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ProductHolderItem(
            itemBinding,
            parent.context,
            margin,
            onFavClickListener!!,
            onClickHandler
        )
    }

    override fun onBindViewHolder(defaultHolder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(defaultHolder, position)
        // The cast relies on onCreateViewHolder producing only ProductHolderItem, and the row
        // position indexes items directly.
        val holder: ProductHolderItem<T> = defaultHolder as ProductHolderItem<T>
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    override fun getPagingItemCount(): Int {
        return items.size
    }

    override fun getPagingLayout(): Int {
        return R.layout.item_product
    }

    fun setItemsList(_items: List<T>) {
        items = _items
    }
}
