/*
 * Binds one opening-hours day as a checkable label, keeping the single selected day in the owning
 * DaysAdapter rather than in the holder. A click stores the day id there, passes the day's times,
 * name and id to the listener, then rebinds every row so only the matching day stays checked.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.product

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.OpeningHours
import com.quanovan.smartyclinicapp.databinding.ItemAppointmentDayBinding
import com.quanovan.smartyclinicapp.ui.adapters.product.DaysAdapter
import com.quanovan.smartyclinicapp.ui.views.products.details.fragments.OnItemsChangedListener

class DaysViewHolder (private val binding: ItemAppointmentDayBinding, private val listener: OnItemsChangedListener): RecyclerView.ViewHolder(binding.root) {
    fun setData(openingHours: OpeningHours) {
        binding.dayName.text = openingHours.dayName

        // Checked only when this day is the adapter's selected day
        val selectedDaysId = (getBindingAdapter() as DaysAdapter).selectedDaysId
        val dayId = openingHours.dayId
        // A day with a null dayId is never checked, whatever the stored selection is.
        binding.dayName.isChecked = dayId != null && selectedDaysId == dayId
        binding.dayName.setOnClickListener {
            (getBindingAdapter() as DaysAdapter).selectedDaysId = openingHours.dayId ?: -1
            listener.onDaySelected(openingHours.times, openingHours.dayName ?: "", openingHours.dayId ?: -1)
            if (bindingAdapter != null)
                // All rows are refreshed, not only the new one, since the holder does not track
                // which row was checked before.
                bindingAdapter!!.notifyItemRangeChanged(0, bindingAdapter?.itemCount ?: 0)
        }
    }
}
