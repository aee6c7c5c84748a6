/*
 * Binds product items through PagingAdapter and passes margin, a favorite-click listener and an
 * item click handler to each ProductHolderItem. The list arrives by setItemsList, and
 * getPagingItemCount reports its size.
 */
package com.quanovan.smartyclinicapp.ui.adapters.store

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.akiniyalocts.pagingrecycler.PagingAdapter
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.IFavClickListener
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.databinding.ItemStoreProductBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.store.ProductHolderItem

class ProductsAdapter<T>(
    val margin:Int=0,
    val onFavClickListener:IFavClickListener? = null,
    val onClickHandler: IOnAdapterItemClickHandler
): PagingAdapter(){

    lateinit var items:List<T>
    lateinit var itemBinding : ItemStoreProductBinding
    fun setItemsList(_items:List<T>){
        items=_items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHolderItem<T> {
        // The also block stores the new binding in itemBinding and returns from the function
        // inside it, so the holder wraps that same binding.
        ItemStoreProductBinding.inflate(LayoutInflater.from(parent.context),parent,false).also {
            itemBinding = it
            return ProductHolderItem(itemBinding,parent.context,margin,onFavClickListener!!,onClickHandler)
        }
    }

    override fun onBindViewHolder(defaultHolder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(defaultHolder, position)
       (defaultHolder as ProductHolderItem<T>).bind(items[position])

    }
    override fun getItemCount(): Int {
        return super.getItemCount()
    }



    override fun getPagingItemCount(): Int {
        return items.size
    }

    override fun getPagingLayout(): Int {
        return  R.layout.item_product
    }
}
