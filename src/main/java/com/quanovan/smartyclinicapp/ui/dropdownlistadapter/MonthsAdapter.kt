/*
 * Spinner adapter that shows each Schedule as its month, both in the closed spinner and in the
 * open dropdown list. getView and getDropDownView differ only in the layout they inflate: the
 * caller's layoutResource for the selected item, and the platform simple_spinner_dropdown_item for
 * the list rows.
 */
package com.quanovan.smartyclinicapp.ui.dropdownlistadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.quanovan.data.model.pojo.Schedule

class MonthsAdapter(
        context: Context,
    private val layoutResource: Int,
    private val schedules: List<Schedule>
) : ArrayAdapter<Schedule>(context, layoutResource, schedules) {

    /**
     * Indexes schedules directly, so a position outside the list throws.
     */
    override fun getItem(position: Int) = schedules[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = bindData(
            getItem(position),
            createViewFromResource = createViewFromResource(
                convertView,
                parent,
                layoutResource
            )
        )

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        bindData(
            getItem(position),
            createViewFromResource = createViewFromResource(
                convertView,
                parent,
                android.R.layout.simple_spinner_dropdown_item
            )
        )

    /**
     * The parameter shadows the field so each caller can choose the layout. A recycled convertView
     * is reused without inflating. The root of the chosen layout must be a TextView, or the cast
     * fails.
     */
    private fun createViewFromResource(convertView: View?, parent: ViewGroup, layoutResource: Int): TextView {
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(layoutResource, parent, false)
        return view as TextView
    }

    /**
     * Returns the same TextView after setting its text, so the view comes back ready to display.
     */
    private fun bindData(schedule: Schedule, createViewFromResource: TextView) = createViewFromResource.apply {
            text =  schedule.month.toString()
        }
    }
