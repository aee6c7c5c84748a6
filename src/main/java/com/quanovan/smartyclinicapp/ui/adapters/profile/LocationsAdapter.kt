/*
 * Lists address Locations and gives each LocationViewHolder the list, the shared LiveData
 * channels, the view model, the refresh listener and two function references back into this
 * adapter. Through those references a holder reads the current selectedLocation and changes it
 * with updateSelectedLocation, so the selection is kept in the adapter and not in any single
 * holder.
 */
package com.quanovan.smartyclinicapp.ui.adapters.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.Locations
import com.quanovan.smartyclinicapp.common.IRefreshListListener
import com.quanovan.smartyclinicapp.databinding.ItemAddressBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.profile.LocationViewHolder
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.cart.viewmodels.CartFragmentViewModel

class LocationsAdapter(
    val context: Context,
    var listOfAddresses: List<Locations>,
    val locationItemLiveData: MutableLiveData<Locations>,
    val selectedDeleteLocationMutableLiveData: MutableLiveData<Locations>,
    val itempositionMutableLiveData: MutableLiveData<Int>,
    val vm: CartFragmentViewModel?,
    val refresh: IRefreshListListener?,
    var isCart: Boolean,
    var selectedLocation: Locations?
) :
    RecyclerView.Adapter<LocationViewHolder>() {

    /**
     * Each holder keeps the listOfAddresses reference it had when created, so a later
     * updateLocations changes the adapter's list but not the one already given to that holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val itemBinding =
            ItemAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LocationViewHolder(
            context,
            isCart,
            listOfAddresses,
            locationItemLiveData,
            selectedDeleteLocationMutableLiveData,
            itempositionMutableLiveData,
            vm,
            refresh,
            ::getSelectedAddressLocation,
            itemBinding,
            ::updateSelectedLocation
        )
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
            holder.setData(listOfAddresses[position])
    }

    override fun getItemCount(): Int {
        return listOfAddresses.size
    }

    /**
     * Reports every current row as removed, swaps the list, then reports every new row as
     * inserted. itemCount is read before and after the swap, so going from 3 to 5 addresses
     * removes positions 0 to 2 and inserts 0 to 4.
     */
    fun updateLocations(locations: List<Locations>) {
        this.notifyItemRangeRemoved(
            0,
            this.itemCount
        )
        this.listOfAddresses = locations
        this.notifyItemRangeInserted(
            0,
            this.itemCount
        )
    }

    private fun getSelectedAddressLocation(): Locations? {
        return selectedLocation
    }

    /**
     * Wraps the assignment in the same remove-all and insert-all pair, so every row rebinds and
     * can redraw for the new selection; the row count stays the same.
     */
    fun updateSelectedLocation(selectedLocation: Locations?) {
        this.notifyItemRangeRemoved(
            0,
            this.itemCount
        )
        this.selectedLocation = selectedLocation
        this.notifyItemRangeInserted(
            0,
            this.itemCount
        )
    }

}
