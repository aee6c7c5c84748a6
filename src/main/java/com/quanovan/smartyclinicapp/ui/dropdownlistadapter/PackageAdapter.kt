/*
 * Spinner adapter over Packages that renders each entry as a single TextView. It shows either the
 * package number or its name, and isNum makes that choice once for every row. The closed view uses
 * the caller's layoutResource and the dropdown uses simple_spinner_dropdown_item. Both paths reuse
 * convertView when one is given.
 */
package com.quanovan.smartyclinicapp.ui.dropdownlistadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.quanovan.data.model.pojo.Packages

class PackageAdapter(
    context: Context,
    private val layoutResource: Int,
    private val packages: List<Packages>,
    private val isNum: Boolean
) : ArrayAdapter<Packages>(context, layoutResource, packages) {

    override fun getItem(position: Int) = packages[position]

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
     * Inflates only when there is no view to recycle. The layout's root must be a TextView for the
     * cast to succeed.
     */
    private fun createViewFromResource(convertView: View?, parent: ViewGroup, layoutResource: Int): TextView {
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(layoutResource, parent, false)
        return view as TextView
    }

    /**
     * The same method serves both getView and getDropDownView, so the closed spinner and its list
     * always show the same field.
     */
    private fun bindData(servicePackage: Packages, createViewFromResource: TextView) = createViewFromResource.apply {
        text = if (isNum) {
            servicePackage.number.toString()
        } else {
            servicePackage.name
        }
    }

}
