/*
 * Supplies Category entries to a spinner. getView and getDropDownView both use initView, so the
 * closed view and the drop-down rows look the same. Each row shows the category name and stores
 * the category id as a tag under the selected_value key, where callers can read it back.
 */
package com.quanovan.smartyclinicapp.ui.adapters.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.quanovan.data.model.pojo.Category
import com.quanovan.smartyclinicapp.R

class SpinnerCategoriesAdapter(val data: List<Category>, context: Context, resource: Int) :
    ArrayAdapter<Category>(context,resource,data) {
    lateinit var view : View
    private val TAG = "SpinnerCategoriesAdapte"
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }
    fun initView(position: Int, convertView: View?, parent: ViewGroup):View{
        // Recycles convertView when available; otherwise it inflates item_spinner regardless of
        // the constructor's resource.
        if (convertView == null){

            view = LayoutInflater.from(context).inflate(R.layout.item_spinner, parent, false)
        } else {
            view = convertView
        }
        // The !! throws NullPointerException if getItem returns null for this position.
        view.findViewById<TextView>(R.id.tvName).text = getItem(position)!!.name
        view.setTag(com.quanovan.style.R.integer.selected_value, getItem(position)!!.id)
        return view
    }
}
