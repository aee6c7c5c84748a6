/*
 * Bridges the profile screens and ProfileRepo. Each public method starts a coroutine in
 * viewModelScope, calls one ProfileRepo method with its arguments unchanged, and posts any
 * non-null result into that method's own MutableLiveData for the UI to observe. A null result is
 * dropped, so observers are not notified and keep the last value they had. Governorate and region
 * lists can be loaded by country or by delivery area, and both routes write the same two LiveData
 * fields, so whichever response is posted last is what observers see. Several fields are never
 * written by this class and only hold selections that other code sets and reads.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quanovan.data.model.pojo.Country
import com.quanovan.data.model.pojo.DeliveryAreaId
import com.quanovan.data.model.pojo.Governerate
import com.quanovan.data.model.pojo.HealthFileRequest
import com.quanovan.data.model.pojo.Language
import com.quanovan.data.model.pojo.Locations
import com.quanovan.data.model.pojo.Mypurchase
import com.quanovan.data.model.pojo.PageData
import com.quanovan.data.model.pojo.Prescription
import com.quanovan.data.model.pojo.Regoin
import com.quanovan.data.model.pojo.Specializations
import com.quanovan.data.model.pojo.User
import com.quanovan.data.model.requests.profile.ContactusRequest
import com.quanovan.data.model.requests.profile.JoinusRequest
import com.quanovan.data.model.requests.profile.UpdateProfileRequest
import com.quanovan.data.model.requests.profile.location.AddLoactionRequest
import com.quanovan.data.model.requests.profile.location.UpdateLocationRequest
import com.quanovan.data.remote.BaseResponse
import com.quanovan.data.repos.home.profile.ProfileRepo

import java.util.ArrayList

import kotlinx.coroutines.launch

/**
 * Work started here runs in viewModelScope, so it is cancelled when this ViewModel is cleared, and
 * a response that arrives after that is not posted.
 */
class ProfileViewModel(private val profileRepo: ProfileRepo): ViewModel() {
    /**
     * Popup selection holders are declared var, so replacing one of these references leaves
     * observers attached to the old instance, which then gets no further updates.
     */
    var countriesAndDeliveryAreasPopupMenuItemLiveData= MutableLiveData<DeliveryAreaId>()
    var  countriesPopupMenuItemLiveData = MutableLiveData<Country>()
    var popupMenuItemLiveData = MutableLiveData<String>()
    var  branchTypePopMenuItemLiveData = MutableLiveData<ArrayList<Specializations>>()
    /**
     * Holds the latest country list from getCountries.
     */
    var countriesMutableLiveData = MutableLiveData<BaseResponse<List<Country>>>()
    val governeratesMutableLiveData= MutableLiveData<Governerate>()
    val profileMutableLiveData = MutableLiveData<BaseResponse<User>>()
    val updateProfileMutableLiveData = MutableLiveData<BaseResponse<*>>()
    /**
     * Written by both getGovernerateByCountryId and getGovernorateAreasByDeliveryId, so one
     * observer handles both kinds of lookup.
     */
    val listOfgovernerateMutableLiveData = MutableLiveData<BaseResponse<ArrayList<Governerate>>>()
    /**
     * Written by both getRegionBygovernorateId and getRegionByGovernorateAndDeliveryAreaId, so the
     * same last-posted-wins rule applies.
     */
    val listOfregionsMutableLiveData = MutableLiveData<BaseResponse<ArrayList<Regoin>>>()
    val regionPopupMenuItemLiveData = MutableLiveData<Regoin>()
    val addLocationResponseMutableLiveData = MutableLiveData<BaseResponse<String>>()
    val selectedEditLocationMutableLiveData = MutableLiveData<Locations>()
    val selectedDeleteLocationMutableLiveData = MutableLiveData<Locations>()
    val showLocationMutableLiveData = MutableLiveData<BaseResponse<Locations>>()
    val showPurchaseMutableLiveData = MutableLiveData<BaseResponse<Mypurchase>>()
    val listPrescriptionsResponseMutableLiveData = MutableLiveData<BaseResponse<ArrayList<Prescription>>>()
    val prescriptionDetailsMutableLiveData = MutableLiveData<BaseResponse<Prescription>>()
    val updateLocationMutableLiveData = MutableLiveData<BaseResponse<String>>()
    val deleteLocationLocationMutableLiveData = MutableLiveData<BaseResponse<String>>()
    val joinusMutableLiveData= MutableLiveData<BaseResponse<String>>()
    val branchTypeMutableLiveData= MutableLiveData<BaseResponse<ArrayList<Specializations>>>()
    val callusMutableLiveData= MutableLiveData<BaseResponse<*>>()
    val pageCallMutableLiveData= MutableLiveData<BaseResponse<PageData>>()
    /**
     * No method in this class writes this value; it only carries a list position between
     * observers.
     */
    val itemPositionLiveData: MutableLiveData<Int> = MutableLiveData()
    val deliveryAreasResponse= MutableLiveData<BaseResponse<ArrayList<DeliveryAreaId>>>()
    val languageMutableLiveData=MutableLiveData<BaseResponse<List<Language>>>()
    val mutableLiveData=MutableLiveData<BaseResponse<List<Language>>>()
    val healthFileRequestsMutableLiveData=MutableLiveData<BaseResponse<List<HealthFileRequest>>>()
    val grantAccesstMutableLiveData=MutableLiveData<BaseResponse<Any>>()
    val denyAccesstMutableLiveData=MutableLiveData<BaseResponse<Any>>()


    /**
     * The same launch, call, null-check and post steps are repeated by every loader below.
     */
    fun getCountries(){
        viewModelScope.launch {
            val response = profileRepo.getCountries()
            // Skipping null keeps observers from receiving a null BaseResponse they would have to
            // guard against.
            if (response != null) {
                // postValue hands the value to the main thread. If two values are posted before
                // the first is delivered, observers receive only the second.
                countriesMutableLiveData.postValue(response)
            }

        }
    }

    fun getProfile(){
        viewModelScope.launch {
            val response = profileRepo.profileCall()

            if (response != null) {
                profileMutableLiveData.postValue(response)
            }

        }
    }

    fun getLanguages()
    {
        viewModelScope.launch {
            val response= profileRepo.getLanguages()
            if(response!=null)
            {
                languageMutableLiveData.postValue(response)
            }
        }
    }
    /**
     * The result is typed BaseResponse<*>, so observers can read the response wrapper but not a
     * typed payload.
     */
    fun updateProfileCall(request: UpdateProfileRequest){
        viewModelScope.launch {
            val response = profileRepo.updateProfileCall(request)

            if (response != null) {
                updateProfileMutableLiveData.postValue(response)
            }

        }
    }

    /**
     * Replaces the governorate list for the given country. A later delivery-area lookup overwrites
     * it in the same LiveData.
     */
    fun getGovernerateByCountryId(country_id : Int){
        viewModelScope.launch {
            val response = profileRepo.getGovernerateByCountryId(country_id)

            if (response != null) {
                listOfgovernerateMutableLiveData.postValue(response)
            }

        }
    }

    /**
     * The governorate id comes first and the country id second, in the same order the repo call
     * takes them.
     */
    fun getRegionBygovernorateId(governerate_id: Int,country_id : Int){
        viewModelScope.launch {
            val response = profileRepo.getRegionBygovernorateId(governerate_id,country_id)

            if (response != null) {
                listOfregionsMutableLiveData.postValue(response)
            }

        }
    }

    /**
     * Posts the repo's String response for a newly stored location. The location list is not
     * refreshed here.
     */
    fun addLocation(request: AddLoactionRequest){
        viewModelScope.launch {
            val response = profileRepo.storeLocation(request)
            if (response != null) {
                addLocationResponseMutableLiveData.postValue(response)
            }

        }
    }


    /**
     * A location is looked up by its id together with the country id and country code, and
     * deleteLocation needs the same three values.
     */
    fun showLocation(location_id: Int,country_id : Int,country_code:String){
        viewModelScope.launch {
            val response = profileRepo.showLocation(location_id,country_id,country_code)
            if (response != null) {
                showLocationMutableLiveData.postValue(response)
            }

        }
    }

    /**
     * The result goes to its own LiveData, kept apart from the add and delete results, so the UI
     * can tell which operation finished.
     */
    fun updateLocation(request: UpdateLocationRequest){
        viewModelScope.launch {
            val response = profileRepo.updateLocation(request)
            if (response != null) {
                updateLocationMutableLiveData.postValue(response)
            }

        }
    }
    /**
     * Posts to deleteLocationLocationMutableLiveData only. Any list still holding the deleted
     * location is not changed here.
     */
    fun deleteLocation(location_id: Int,country_id : Int,country_code:String){
        viewModelScope.launch {
            val response = profileRepo.deleteLocation(location_id,country_id,country_code)
            if (response != null) {
                deleteLocationLocationMutableLiveData.postValue(response)
            }

        }
    }

    /**
     * Loads specialization lists into branchTypeMutableLiveData. Selections from them are kept
     * separately in branchTypePopMenuItemLiveData.
     */
    fun storeTypesCall(){
        viewModelScope.launch {
            val response = profileRepo.storeTypesCall()
            if (response != null) {
                branchTypeMutableLiveData.postValue(response)
            }

        }
    }

    /**
     * Sends the join request as given and posts the String response.
     */
    fun joinus(request: JoinusRequest){
        viewModelScope.launch {
            val response = profileRepo.joinus(request)
            if (response != null) {
                joinusMutableLiveData.postValue(response)
            }

        }
    }

    /**
     * Uses the repo's contactUsCall, and its untyped response lands in callusMutableLiveData.
     */
    fun callus(request: ContactusRequest){
        viewModelScope.launch {
            val response = profileRepo.contactUsCall(request)
            if (response != null) {
                callusMutableLiveData.postValue(response)
            }

        }
    }

    /**
     * All page names share one LiveData. Requesting two pages in quick succession leaves observers
     * with whichever response is posted last, not necessarily the one for the last name asked for.
     */
    fun pagecall(page_name:String){
        viewModelScope.launch {
            val response = profileRepo.pagesCall(page_name)
            if (response != null) {
                pageCallMutableLiveData.postValue(response)
            }

        }
    }
    /**
     * Posts the delivery areas for this furnitureId and countryId, which can then feed
     * getGovernorateAreasByDeliveryId.
     */
    fun getCountriesAndDeliveryAreasByFurnitureId(furnitureId: Int, countryId: Int)
    {
        viewModelScope.launch {
            val response= profileRepo.getCountriesAndDeliveryAreasByFurnitureId(furnitureId, countryId)
            if(response!=null)
            {
               deliveryAreasResponse.postValue(response)
            }
        }
    }
    /**
     * Shares listOfgovernerateMutableLiveData with the country-based lookup, replacing any list it
     * posted.
     */
    fun getGovernorateAreasByDeliveryId(deliveryAreaId: Int, countryId: Int)
    {
        viewModelScope.launch {
            val response= profileRepo.getGovernorateAreasByDeliveryId(deliveryAreaId, countryId)
            if(response!=null)
            {
                listOfgovernerateMutableLiveData.postValue(response)
            }
        }
    }
    /**
     * Takes the governorate id, the delivery area id and the country id, in that order, and
     * overwrites the shared region list.
     */
    fun getRegionByGovernorateAndDeliveryAreaId(governorateId: Int, deliveryAreaId: Int, countryId: Int)
    {
        viewModelScope.launch {
            val response= profileRepo.getRegionByGovernorateAndDeliveryAreaId(governorateId,deliveryAreaId, countryId)
            if(response!=null)
            {
                listOfregionsMutableLiveData.postValue(response)
            }
        }
    }


    /**
     * Loads the full prescription list. No argument is passed, so it is not paged.
     */
    fun getPerscriptions()
    {
        viewModelScope.launch {
            val response= profileRepo.getPerscriptions()
            if(response!=null)
            {
                listPrescriptionsResponseMutableLiveData.postValue(response)
            }
        }
    }

    /**
     * The id is passed as a String, unlike the Int ids used elsewhere, and the single details
     * LiveData always holds the most recently loaded prescription.
     */
    fun getPerscriptionDestails(id:String)
    {
        viewModelScope.launch {
            val response= profileRepo.getPerscriptionDestails(id)
            if(response!=null)
            {
                prescriptionDetailsMutableLiveData.postValue(response)
            }
        }
    }
    /**
     * Each page's response replaces the previous value rather than being added to it, so callers
     * that want a combined list must merge the pages themselves.
     */
    fun getHealthFileRequests(page: Int)
    {
        viewModelScope.launch {
            val response = profileRepo.getHealthFileAccessHistory(page)
            if(response!=null)
            {
                healthFileRequestsMutableLiveData.postValue(response)
            }
        }
    }
    /**
     * Grant and deny post to separate LiveData fields, so a grant result cannot be mistaken for a
     * deny result for the same request id.
     */
    fun grantRequest(id: Int)
    {
        viewModelScope.launch {
            val response = profileRepo.grantAccess(id)
            if(response!=null)
            {
                grantAccesstMutableLiveData.postValue(response)
            }
        }
    }

    /**
     * Mirrors grantRequest with profileRepo.denyAccess and posts to denyAccesstMutableLiveData.
     */
    fun denyRequest(id: Int)
    {
        viewModelScope.launch {
            val response = profileRepo.denyAccess(id)
            if(response!=null)
            {
                denyAccesstMutableLiveData.postValue(response)
            }
        }
    }
    }
