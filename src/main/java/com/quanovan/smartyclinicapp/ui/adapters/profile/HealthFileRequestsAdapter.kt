/*
 * Shows a paged list of HealthFileRequest rows, each inflated from ItemHealthFileAccessBinding and
 * bound by HealthFileAccessHolderItem, which also gets the optional click handler. Pass the list
 * through setItemsList before the RecyclerView counts or binds anything, because items is lateinit
 * and reading it earlier throws.
 */
package com.quanovan.smartyclinicapp.ui.adapters.profile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.akiniyalocts.pagingrecycler.PagingAdapter
import com.quanovan.data.model.pojo.HealthFileRequest
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.databinding.ItemHealthFileAccessBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.profile.HealthFileAccessHolderItem

class HealthFileRequestsAdapter(
    val margin: Int = 0,
    private val onClickListener: IOnAdapterItemClickHandler? = null
) :
    PagingAdapter() {
    lateinit var items: List<HealthFileRequest>
    lateinit var itemBinding: ItemHealthFileAccessBinding
    /**
     * Only the reference is replaced and no change is announced, so the caller has to refresh the
     * view itself.
     */
    fun setItemsList(_items: List<HealthFileRequest>) {
        items = _items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HealthFileAccessHolderItem {
        itemBinding = ItemHealthFileAccessBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return HealthFileAccessHolderItem(itemBinding, parent.context, onClickListener)
    }

    /**
     * The cast holds only because every holder comes from onCreateViewHolder above.
     */
    override fun onBindViewHolder(defaultHolder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(defaultHolder, position)
        (defaultHolder as HealthFileAccessHolderItem).bind(
            items[position]
        )
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

   /**
    * Gives PagingAdapter the number of real data rows, taken from the list set through
    * setItemsList.
    */
   override fun getPagingItemCount(): Int {
       return items.size
   }

    override fun getPagingLayout(): Int {
        return R.layout.item_health_file_access
    }

}
