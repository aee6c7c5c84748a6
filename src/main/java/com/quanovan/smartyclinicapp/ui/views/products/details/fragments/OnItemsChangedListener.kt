/*
 * Callback contract for user picks on a product-details screen; only onServiceTypeSelected and
 * onTimeSelected are required, and the other four default to empty bodies.
 */
package com.quanovan.smartyclinicapp.ui.views.products.details.fragments

import com.quanovan.data.model.pojo.StoreDetailsBranchesTime
import com.quanovan.data.model.pojo.Times

interface OnItemsChangedListener {
    fun onServiceTypeSelected(timetable: StoreDetailsBranchesTime)
    fun onTimeSelected(times: Times)
    fun onRefresh(id: String) {}
    fun onDaySelected(times: MutableList<Times>?, dayName: String, dayId: Int) {}
    fun getSelectedPrice(price: Int) {}
    fun onYoutubeSizeChanged(seconds: Float, vidId: String, position: Int) {}
}
