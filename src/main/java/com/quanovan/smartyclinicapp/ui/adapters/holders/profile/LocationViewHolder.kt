/*
 * Renders one saved address row in profile mode or cart mode, chosen by isCart. In profile mode,
 * the checked radio follows the location ID stored in SharedPreferencesManager. In cart mode, it
 * follows getSelectedAddressLocation, and a tap forwards the new choice to IRefreshListListener.
 * Edit and delete taps are reported through the MutableLiveData fields, except that deleting the
 * selected address only shows a warning sheet.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.profile

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.Locations
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IRefreshListListener
import com.quanovan.smartyclinicapp.databinding.ItemAddressBinding
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.cart.viewmodels.CartFragmentViewModel
import com.quanovan.style.R

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class LocationViewHolder(
    private val context: Context,
    private val isCart: Boolean,
    var listOfAddresses: List<Locations>,
    val locationItemLiveData: MutableLiveData<Locations>,
    val selectedDeleteLocationMutableLiveData: MutableLiveData<Locations>,
    val itempositionMutableLiveData: MutableLiveData<Int>,
    val vm: CartFragmentViewModel?,
    val refresh: IRefreshListListener?,
    var getSelectedAddressLocation: () -> Locations?,
    private var binding: ItemAddressBinding,
    val updateSelectedLocation: (Locations) -> Unit,
) :

    RecyclerView.ViewHolder(binding.root) {


    /**
     * Resolved from the activity's Koin scope on first use; the forced !! throws if the context
     * leads to no activity.
     */
    @OptIn(KoinInternalApi::class)
    private val sharedPreferencesManager: SharedPreferencesManager by lazy {
        Helper.getActivity(context)!!.getKoinScope().get()
    }


    private val itemName: TextView = binding.addressTv
    private val editicon: ImageView = binding.edit
    private val deleteicon: ImageView = binding.delete
    /**
     * One dialog per holder, re-initialised with the context on every setData call.
     */
    private val bottomSheetAlertDialog: BottomSheetAlertDialog =
        BottomSheetAlertDialog()


    fun setData(location: Locations) {
        bottomSheetAlertDialog.init(context)

        itemName.text = "${location.country?.name}\n${location.governorate?.name}\n${location.region?.name}"


        if (!isCart) {
            // address profile
            // select selected address depend on the sharedPreferences locationId

            var addressSelected: Locations? =
                listOfAddresses.find { it.locationId != null && it.locationId == sharedPreferencesManager.getLocationID() }
            // If no entry matches the stored ID, the first address becomes selected and its ID is
            // saved, so an empty list throws here. Example: stored ID 7 with list IDs 3 and 5
            // saves 3 and checks only row 3.
            if (addressSelected == null) {
                addressSelected = listOfAddresses[0]
                addressSelected.locationId?.let { sharedPreferencesManager.saveLocationID(it) }
            }

            binding.radioSelected.isChecked =
                location.locationId == addressSelected.locationId
            // Disabled so profile rows show the selection without letting the user change it.
            binding.radioSelected.isEnabled = false

        } else {
            // cart address
            binding.radioSelected.isChecked =
                location.locationId == getSelectedAddressLocation()?.locationId

            binding.radioSelected.setOnClickListener {
                if (getSelectedAddressLocation()?.locationId != location.locationId)
                    setSelectedLocation(location)
            }
        }

        editicon.setOnClickListener {
            // Posts the list entry at the holder's current adapter position, not the bound
            // location, so listOfAddresses must follow the adapter's order.
            locationItemLiveData.postValue(listOfAddresses[bindingAdapterPosition])
        }

        deleteicon.setOnClickListener {
            // The cart selection decides when present; otherwise the stored profile ID marks which
            // row counts as selected.
            val selectedLocationID: Int? = if (getSelectedAddressLocation() != null) {
                getSelectedAddressLocation()?.locationId
            } else {
                sharedPreferencesManager.getLocationID()
            }

            if (selectedLocationID != location.locationId) {
                // Posted to two separate LiveData objects, so observers get the location and its
                // position as two asynchronous updates.
                selectedDeleteLocationMutableLiveData.postValue(location)
                itempositionMutableLiveData.postValue(bindingAdapterPosition)
            } else {
                val text = context.getString(R.string.change_address_warning)
                bottomSheetAlertDialog.showDialog(text)
            }
        }

    }

    private fun setSelectedLocation(location: Locations) {

        // if address id is empty or not equals the location id.
        if (getSelectedAddressLocation()?.locationId != location.locationId) {
            location.locationId?.let { locationId ->

                refresh?.setSelectedLocation(locationId)

            }


        }

    }
}
