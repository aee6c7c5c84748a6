/*
 * Lists a branch's service types and tracks which one is selected. The selection defaults to the
 * first entry's serviceTypeId, or to -1 when the list is empty or that id is null.
 */
package com.quanovan.smartyclinicapp.ui.adapters.product

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.StoreDetailsBranchesTime
import com.quanovan.smartyclinicapp.databinding.ItemServiceTypeBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.product.TimetableViewHolder
import com.quanovan.smartyclinicapp.ui.views.products.details.fragments.OnItemsChangedListener

class TimetableAdapter(
    private val context: Context,
    private var timetableList: List<StoreDetailsBranchesTime>,
    private val listener: OnItemsChangedListener
) : RecyclerView.Adapter<TimetableViewHolder>() {
    var selectedServiceTypeId = if (timetableList.isEmpty()) -1 else (timetableList[0].serviceTypeId ?: -1)

    fun updateTimetable(timetableList: List<StoreDetailsBranchesTime>) {
        notifyItemRangeRemoved(0, itemCount)
        this.timetableList = timetableList
        // Recomputes the default selection from the new first entry. Only when that gives an id
        // above -1 is that entry reported to the listener, before the insertion is announced. For
        // a first entry with serviceTypeId 4, the selection becomes 4 and onServiceTypeSelected
        // receives that entry. An empty list leaves -1 and makes no callback. The initializer at
        // construction makes no such call.
        selectedServiceTypeId =
            if (timetableList.isEmpty() || timetableList[0].serviceTypeId == null) -1
            else timetableList[0].serviceTypeId!!
        if (selectedServiceTypeId > -1) listener.onServiceTypeSelected(timetableList[0])
        notifyItemRangeInserted(0, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TimetableViewHolder(
            ItemServiceTypeBinding.inflate(LayoutInflater.from(context), parent, false),
            listener
        )

    override fun onBindViewHolder(holder: TimetableViewHolder, position: Int) {
        holder.setData(timetableList[position])
    }

    override fun getItemCount() = timetableList.size
}
