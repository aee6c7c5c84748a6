/*
 * Contract through which an area list reports a tapped row's id and type.
 */
package com.quanovan.smartyclinicapp.ui.views.stores.searchResult

interface AreaSelectionListener {
    fun onAreaSelected(id: Int,type: String)
}
