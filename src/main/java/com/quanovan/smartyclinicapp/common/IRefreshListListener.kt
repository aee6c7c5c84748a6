/*
 * Refresh callback, where setSelectedLocation is optional with an empty default body.
 */
package com.quanovan.smartyclinicapp.common

interface IRefreshListListener {

    fun onRefreshList()

    fun setSelectedLocation(locationId: Int) {

    }

}
