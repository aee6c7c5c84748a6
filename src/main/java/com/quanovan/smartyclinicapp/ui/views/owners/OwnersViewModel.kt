/*
 * Loads owner data from OwnersRepo and publishes each result through LiveData for the UI to
 * observe. getOwners fills ownersResponse with one page of owners. getOwnerDetails and
 * getOwnerDetailsByQR both post to ownerDetailsResponse, so an observer sees whichever call
 * finishes last. Each call runs in viewModelScope and is cancelled when the ViewModel is cleared.
 */
package com.quanovan.smartyclinicapp.ui.views.owners

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quanovan.data.model.pojo.OwnerDetails
import com.quanovan.data.model.requests.StoreDetailsByQRCallRequest
import com.quanovan.data.model.requests.home.StoreDetailsRequest
import com.quanovan.data.remote.BaseResponse
import com.quanovan.data.repos.owners.OwnersRepo

import kotlinx.coroutines.launch

class OwnersViewModel(internal val ownersRepo: OwnersRepo) : ViewModel() {

    private val TAG = "OwnersViewModel"

    val ownersResponse = MutableLiveData<BaseResponse<List<OwnerDetails>>>()
    val ownerDetailsResponse = MutableLiveData<BaseResponse<OwnerDetails>>()

    fun getOwners(page:Int) {
        viewModelScope.launch {
            val result = ownersRepo.getOwnersCall(page = page)
            // postValue hands the result to the main thread, and !! throws if the repo returned
            // null.
            ownersResponse.postValue(result!!)
        }
    }

    fun getOwnerDetails(id:Int) {
        viewModelScope.launch {
            // The numeric id goes into StoreDetailsRequest as a string, so 42 is sent as "42".
            val result = ownersRepo.getOwnerDetailsCall(StoreDetailsRequest(
                id = id.toString()
            ))
            ownerDetailsResponse.postValue(result!!)
        }
    }

    fun getOwnerDetailsByQR(code:String){
        viewModelScope.launch {
            val result = ownersRepo.getOwnerDetailsByQRCall(StoreDetailsByQRCallRequest(code = code))
            ownerDetailsResponse.postValue(result!!)
        }
    }


}
