/*
 * Supplies StoreDetailsBranchesData entries to a spinner. getView and getDropDownView both route
 * through initView, so the closed spinner and the drop-down list share one row layout. Each row
 * shows the branch name and carries the branch id as a keyed tag, so callers can read the selected
 * id from the view.
 */
package com.quanovan.smartyclinicapp.ui.adapters.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.quanovan.data.model.pojo.StoreDetailsBranchesData
import com.quanovan.smartyclinicapp.R

class SpinnerBranchesAdapter(val data: List<StoreDetailsBranchesData>, context: Context, resource: Int) :
    ArrayAdapter<StoreDetailsBranchesData>(context,resource,data) {
    lateinit var view : View
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }
    fun initView(position: Int, convertView: View?, parent: ViewGroup):View{
        // Reuses convertView when one is given; otherwise it inflates item_spinner, whatever
        // resource was passed to the constructor.
        if (convertView == null){

            view = LayoutInflater.from(context).inflate(R.layout.item_spinner, parent, false)
        } else {
            view = convertView
        }
        // A null item at this position makes the !! throw NullPointerException.
        view.findViewById<TextView>(R.id.tvName).text = getItem(position)!!.name
        view.setTag(com.quanovan.style.R.integer.selected_value, getItem(position)!!.id)
        return view
    }
}
