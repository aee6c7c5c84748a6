// A stand-in for PagingRecycler (package com.akiniyalocts.pagingrecycler), which isn't served here.
package com.akiniyalocts.pagingrecycler

import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter that PagingDelegate can page. Subclasses create and bind their own rows; the count is
 * the subclass's own item count, with no extra loading row.
 */
abstract class PagingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun getPagingLayout(): Int

    abstract fun getPagingItemCount(): Int

    override fun getItemCount(): Int = getPagingItemCount()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
