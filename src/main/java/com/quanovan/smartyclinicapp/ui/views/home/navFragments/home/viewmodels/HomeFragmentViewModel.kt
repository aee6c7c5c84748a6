/*
 * Loads home-screen data for the UI. Each public method builds a request, calls a repository
 * inside viewModelScope and posts the result to its own LiveData for the fragment to observe. Most
 * methods read the stored country id at call time. The calls are independent of each other.
 * Repeated calls to one method can overlap, and whichever finishes last sets that LiveData's
 * value.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.home.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.BannerData
import com.quanovan.data.model.pojo.HomeData
import com.quanovan.data.model.pojo.OwnerDetails
import com.quanovan.data.model.pojo.StoresNearbyData
import com.quanovan.data.model.requests.AddCartRequest
import com.quanovan.data.model.requests.NearbyStoresCallRequest
import com.quanovan.data.model.requests.UpdateFireBaseTokenCallRequest
import com.quanovan.data.model.requests.home.BannerRequest
import com.quanovan.data.model.requests.home.HomeRequest
import com.quanovan.data.remote.BaseResponse
import com.quanovan.data.repos.home.HomeRepo
import com.quanovan.data.repos.product.ProductsRepo
import com.quanovan.data.repos.store.StoresRepo

import kotlinx.coroutines.launch

class HomeFragmentViewModel(private val homeRepository: HomeRepo,private val storesRepository: StoresRepo,private val productsRepo: ProductsRepo ,private val sharedPreferencesManager: SharedPreferencesManager) :
    ViewModel() {
    val homeResponse = MutableLiveData<BaseResponse<HomeData>>()
    val nearByResponse = MutableLiveData<BaseResponse<List<StoresNearbyData>>>()
    val ownersResponse = MutableLiveData<BaseResponse<List<OwnerDetails>>>()
    val updateFirebaseTokenResponse = MutableLiveData<BaseResponse<String>>()
    val bannerResponse = MutableLiveData<BaseResponse<List<BannerData>>>()
    /**
     * Created lazily, so the LiveData exists only once something first reads or observes it.
     */
    val addCartResponse: MutableLiveData<BaseResponse<Any>> by lazy {
        MutableLiveData()
    }

   /**
    * Read once when the view model is built, while the methods below read the current stored id on
    * each call; this class never reassigns it.
    */
   var oldCountryId: String = sharedPreferencesManager.getCountryID()

    fun getHome() {
        // toInt() runs before launch, so a stored id that is not numeric throws
        // NumberFormatException on the calling thread and no request is sent.
        val countryIdCallRequest = sharedPreferencesManager.getCountryID().toInt()
        viewModelScope.launch {
            val responseObject =
                homeRepository.getHome(HomeRequest(countryID = countryIdCallRequest))
            homeResponse.postValue(responseObject)
        }
    }

    fun getNearBy(latitude: String, longitude: String) {
        val countryId = sharedPreferencesManager.getCountryID().toInt()

        viewModelScope.launch {
            val responseObject = storesRepository.getNearby(
                NearbyStoresCallRequest(country_id = countryId, latitude = latitude, longitude = longitude)
            )
            // A null result is not posted, so observers keep the previous list and get no signal
            // that the call returned nothing.
            if (responseObject != null) {
                nearByResponse.postValue(responseObject)
            }
        }
    }

    fun updateFCMToken(token: String) {
        // Same parse as in getHome, so the same NumberFormatException case applies here.
        val countryId = sharedPreferencesManager.getCountryID().toInt()

        viewModelScope.launch {
            val data =
                UpdateFireBaseTokenCallRequest(
                    country_id = countryId,
                    token = token,
                    device = "android"
                )
            val response: BaseResponse<String> = homeRepository.updateFCMToken(data)
            updateFirebaseTokenResponse.postValue(response)

        }

    }

    /**
     * Unlike the other calls, this one adds no country id and passes the caller's request to the
     * repository unchanged.
     */
    fun getBannerData(bannerRequest: BannerRequest) {
        viewModelScope.launch {
            val bannerResp: BaseResponse<List<BannerData>> =
                homeRepository.getBannerData(bannerRequest)
            bannerResponse.postValue(bannerResp)

        }
    }

    fun addToCart(
        pathEndPoint: String,
        furnitureId: Int?,
        modelType: String?,
        modelId: Int?,
        qty: Int?
    ) {

        viewModelScope.launch {
            val resp: BaseResponse<Any>? =
                AddCartRequest(furnitureId, modelType, modelId, qty).let {
                    productsRepo.addToCart(pathEndPoint, it)
                }

            // As with getNearBy, a null response is not posted.
            if (resp != null) {
                addCartResponse.postValue(resp)
            }
        }
    }

}
