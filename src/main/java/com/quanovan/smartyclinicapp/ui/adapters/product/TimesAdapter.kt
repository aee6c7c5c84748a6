/*
 * Lists appointment time slots from a nullable list and treats null as empty. Each TimesViewHolder
 * reports to the shared OnItemsChangedListener. updateTimes replaces the slots and records the day
 * name.
 */
package com.quanovan.smartyclinicapp.ui.adapters.product

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.Times
import com.quanovan.smartyclinicapp.databinding.ItemAppointmentTimeBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.product.TimesViewHolder
import com.quanovan.smartyclinicapp.ui.views.products.details.fragments.OnItemsChangedListener

class TimesAdapter(
    var context: Context,
    var times: List<Times>?,
    private val listener: OnItemsChangedListener
) : RecyclerView.Adapter<TimesViewHolder>() {

    fun updateTimes(times: List<Times>?, dayName: String) {
        // Uses the old count for the removal before the list is swapped. A null list counts as 0
        // rows, so going from null to 5 slots removes 0 and inserts 5.
        notifyItemRangeRemoved(0, itemCount)
        this.times = times
        this.dayName = dayName
        notifyItemRangeInserted(0, itemCount)
    }

    var dayName = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TimesViewHolder(context, ItemAppointmentTimeBinding.inflate(LayoutInflater.from(context), parent, false), listener)

    override fun onBindViewHolder(holder: TimesViewHolder, position: Int) {
        times?.get(position)?.let { holder.setData(it) }
    }

    override fun getItemCount() = times?.size ?: 0
}
