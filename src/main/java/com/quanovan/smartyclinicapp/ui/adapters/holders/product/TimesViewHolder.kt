/*
 * Shows one appointment slot as a checkable item and forwards a tap to the listener with the whole
 * Times value.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.product

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.Times
import com.quanovan.smartyclinicapp.databinding.ItemAppointmentTimeBinding
import com.quanovan.smartyclinicapp.ui.views.products.details.fragments.OnItemsChangedListener

/**
 * A time slot "from - to". Picking it hands the slot to the listener, which goes on to booking,
 * so the row keeps no selection and is shown unchecked on every bind.
 */
class TimesViewHolder(
    private val context: Context,
    private val binding: ItemAppointmentTimeBinding,
    private val listener: OnItemsChangedListener
) : RecyclerView.ViewHolder(binding.root) {
    fun setData(times: Times) {
        // The from and to values are inserted as given and joined by a spaced dash, so a slot from
        // 09:00 to 10:00 reads "09:00 - 10:00".
        binding.fromToTime.text = "${times.from} - ${times.to}"
        binding.fromToTime.isChecked = false
        binding.fromToTime.setOnClickListener {
            listener.onTimeSelected(times)
        }
    }
}
