/*
 * Draws one service type of a branch timetable as a checkable row, while the adapter, not the row,
 * holds which service type is selected. Clicking a row writes its id into the adapter, tells the
 * listener, then asks the adapter to rebind every row so each setData call compares its own id
 * again.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.product

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.StoreDetailsBranchesTime
import com.quanovan.smartyclinicapp.databinding.ItemServiceTypeBinding
import com.quanovan.smartyclinicapp.ui.adapters.product.TimetableAdapter
import com.quanovan.smartyclinicapp.ui.views.products.details.fragments.OnItemsChangedListener

class TimetableViewHolder(private val binding: ItemServiceTypeBinding, private val listener: OnItemsChangedListener) : RecyclerView.ViewHolder(binding.root) {
    fun setData(timetable: StoreDetailsBranchesTime) {
        binding.serviceType.text = timetable.serviceTypeName

        // Checked only when this service type is the adapter's selected one
        val selectedServiceTypeId = (getBindingAdapter() as TimetableAdapter).selectedServiceTypeId
        val serviceTypeId = timetable.serviceTypeId
        // A row with a null id is never checked; with id 3 selected, only the row carrying 3 is
        // checked.
        binding.serviceType.isChecked = serviceTypeId != null && selectedServiceTypeId == serviceTypeId
        binding.serviceType.setOnClickListener {
            (getBindingAdapter() as TimetableAdapter).selectedServiceTypeId = timetable.serviceTypeId ?: -1
            listener.onServiceTypeSelected(timetable)
            // Rebinding every row unchecks the previously selected service type.
            if (bindingAdapter != null)
                bindingAdapter!!.notifyItemRangeChanged(0, bindingAdapter?.itemCount ?: 0)
        }
    }
}
