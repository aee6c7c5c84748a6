/*
 * Lists a product's opening days through DaysViewHolder, which gets the same
 * OnItemsChangedListener as the adapter. Replacing the list with updateDays also picks the first
 * day as the selection and reports its times, name and id to that listener before the new rows are
 * announced.
 */
package com.quanovan.smartyclinicapp.ui.adapters.product

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.OpeningHours
import com.quanovan.smartyclinicapp.databinding.ItemAppointmentDayBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.product.DaysViewHolder
import com.quanovan.smartyclinicapp.ui.views.products.details.fragments.OnItemsChangedListener

class DaysAdapter(private val context: Context,private var openingHoursList: List<OpeningHours>,private val listener: OnItemsChangedListener) :
    RecyclerView.Adapter<DaysViewHolder>() {

    /**
     * Id of the selected day, with -1 meaning none; in this adapter only updateDays sets it, not
     * the constructor.
     */
    var selectedDaysId: Int = -1;
    fun updateDays(openingHoursList: List<OpeningHours>) {
        // Removal is announced while itemCount still reads the old list, and insertion after the
        // swap reads the new one: 3 old days and 5 new give removed(0,3) and then inserted(0,5).
        notifyItemRangeRemoved(0, itemCount)
        this.openingHoursList = openingHoursList
        // A first day with a null dayId yields -1, so the listener is skipped even though the list
        // is not empty; a dayId of 0 counts as selected.
        selectedDaysId = if (openingHoursList.isNotEmpty())  openingHoursList[0].dayId?:-1 else -1
        if(selectedDaysId > -1) {
            listener.onDaySelected(openingHoursList[0].times, openingHoursList[0].dayName?:"", openingHoursList[0].dayId?:-1)
        }
        notifyItemRangeInserted(0,itemCount)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DaysViewHolder {
        return DaysViewHolder(
            ItemAppointmentDayBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            ), listener
        )
    }

    override fun onBindViewHolder(holder: DaysViewHolder, position: Int) {
        holder.setData(openingHoursList[position])
    }

    override fun getItemCount(): Int {
        return openingHoursList.count()
    }

}
