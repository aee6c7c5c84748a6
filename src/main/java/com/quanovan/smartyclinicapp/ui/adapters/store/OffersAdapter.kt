/*
 * Adapts offer items to a PagingAdapter in the same way as the discounts list. setItemsList stores
 * the elements, and getPagingItemCount gives their size to the base class. onBindViewHolder casts
 * each holder to OfferHolderItem and binds the element at its position.
 */
package com.quanovan.smartyclinicapp.ui.adapters.store

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.akiniyalocts.pagingrecycler.PagingAdapter
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.databinding.ItemStoreOffersBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.store.OfferHolderItem

class OffersAdapter<T>(
    val margin:Int=0,
    private val clickHandler: IOnAdapterItemClickHandler,
):PagingAdapter(){
    lateinit var itemBinding : ItemStoreOffersBinding
    lateinit var items:List<T>
    private val TAG = "OffersAdapter"

    /**
     * Must be called before the list is counted or bound; items is lateinit and throws if read
     * while unset.
     */
    fun setItemsList(_items:List<T>){
        items=_items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferHolderItem<T> {
        itemBinding =ItemStoreOffersBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return OfferHolderItem(itemBinding,parent.context,margin,clickHandler)
    }

    /**
     * The base bind runs first, then the element is bound and a debug line is logged for every
     * row.
     */
    override fun onBindViewHolder(defaultHolder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(defaultHolder, position)
        (defaultHolder as OfferHolderItem<T>).bind(items[position])
        Log.d(TAG, "onBindViewHolder: 222")
    }
    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    override fun getPagingItemCount(): Int {
        return items.size
    }

    override fun getPagingLayout(): Int {
        return  R.layout.item_offers
    }
}
