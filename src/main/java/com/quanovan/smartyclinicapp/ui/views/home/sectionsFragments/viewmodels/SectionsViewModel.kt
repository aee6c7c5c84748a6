/*
 * Loads the data for the home screen's sections through three repositories and publishes each
 * result in its own MutableLiveData for fragments to observe. Each get method starts a coroutine
 * in viewModelScope, builds a request where needed, awaits the repository and posts the response.
 * Offers, saves, discounts and notifications also send the country ID stored in
 * SharedPreferencesManager. The calls share no state beyond these holders, so they can run in any
 * order or at the same time. A later page replaces the earlier value rather than adding to it, and
 * pending work is cancelled when the ViewModel is cleared.
 */
package com.quanovan.smartyclinicapp.ui.views.home.sectionsFragments.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.Category
import com.quanovan.data.model.pojo.Discount
import com.quanovan.data.model.pojo.Notification
import com.quanovan.data.model.pojo.Offer
import com.quanovan.data.model.pojo.OwnerDetails
import com.quanovan.data.model.pojo.PartnerData
import com.quanovan.data.model.pojo.Save
import com.quanovan.data.model.requests.AddCartRequest
import com.quanovan.data.model.requests.NotificationRequest
import com.quanovan.data.model.requests.home.DiscountRequest
import com.quanovan.data.model.requests.home.OffersRequest
import com.quanovan.data.model.requests.home.SavesRequest
import com.quanovan.data.remote.BaseResponse
import com.quanovan.data.repos.home.HomeRepo
import com.quanovan.data.repos.owners.OwnersRepo
import com.quanovan.data.repos.product.ProductsRepo
import com.quanovan.shared.enums.SortTypesEnum

import kotlinx.coroutines.launch

class SectionsViewModel( val homeRepository: HomeRepo,
                         val productsRepo: ProductsRepo,
                         private val ownersRepo: OwnersRepo,
                         private val sharedPreferencesManager: SharedPreferencesManager
): ViewModel() {


    /**
     * Observers get the whole BaseResponse and must read success or error from it. Because
     * postValue is used, two quick posts may reach observers only as the last one.
     */
    val categoriesResponse = MutableLiveData<BaseResponse<List<Category>>>()
   val offersResponse = MutableLiveData<BaseResponse<List<Offer>>>()
    val savesResponse = MutableLiveData<BaseResponse<List<Save>>>()
    val discountsResponse = MutableLiveData<BaseResponse<List<Discount>>>()
    val ownersResponse = MutableLiveData<BaseResponse<List<OwnerDetails>>>()
    val partnersResponse = MutableLiveData<BaseResponse<List<PartnerData>>>()


    /**
     * Created on first access, so addToCart and its observers share one instance.
     */
    val addCartResponse by lazy {
        MutableLiveData<BaseResponse<Any>>()
    }

    fun getCategories() {
        viewModelScope.launch {
            val response = homeRepository.getCategories()
            categoriesResponse.postValue(response!!)
        }
    }

    fun getOffers( page: Int)
    {
        // The country ID is read before launch, so the request uses the value stored at call time.
        var counyID=sharedPreferencesManager.getCountryID().toInt()
        viewModelScope.launch {
            // Sort is fixed to TopDown and only the page varies; for example, getOffers(2) sends
            // TopDown, the stored country and page 2.
            val request  = OffersRequest(SortTypesEnum.TopDown,counyID,page)
            val response=homeRepository.getOffers(request)
            offersResponse.postValue(response!!)
        }

    }

    fun getSaves( page: Int)
    {
        var counyID=sharedPreferencesManager.getCountryID().toInt()
        viewModelScope.launch {
            val request  = SavesRequest(SortTypesEnum.TopDown,counyID,page)
            val response=homeRepository.getSaves(request)
            savesResponse.postValue(response!!)
        }

    }
    fun getDiscounts( page: Int)
    {
        var counyID=sharedPreferencesManager.getCountryID().toInt()
        viewModelScope.launch {
            val request  = DiscountRequest(SortTypesEnum.TopDown,counyID,page)
            val response=homeRepository.getDiscounts(request)
            discountsResponse.postValue(response!!)
        }
    }




     /**
      * pathEndPoint goes to ProductsRepo unchanged, and the nullable fields go into AddCartRequest
      * as given, with no checks here.
      */
     fun addToCart(pathEndPoint :String, furnitureId: Int? , modelType: String? , modelId: Int? , qty: Int? ) {
        viewModelScope.launch {
            val request = AddCartRequest(furnitureId, modelType, modelId, qty)
            val response = productsRepo.addToCart(pathEndPoint, request)
            // A null response posts nothing, so observers keep the last cart result.
            if (response != null) {
                addCartResponse.postValue(response)
            }
        }
    }

    /**
     * sort defaults to null and is forwarded as is, unlike the home sections, which fix TopDown
     * and add the country.
     */
    fun getOwners(page: Int, sort:String?=null)
    {
        viewModelScope.launch {
            var response = ownersRepo.getOwnersCall(page,sort)
            ownersResponse.postValue(response!!)
        }

    }

    val notificationsResponse = MutableLiveData<BaseResponse<List<Notification>>>()

    fun getNotifications(page: Int)
    {
        var countyID= sharedPreferencesManager.getCountryID().toInt()
        viewModelScope.launch {
            // Only countryID and page are set; any other NotificationRequest fields keep their
            // defaults.
            var request = NotificationRequest(countryID = countyID,page=page)
            var response = homeRepository.getNotifications(request)
            notificationsResponse.postValue(response!!)
        }

    }


    fun getPartners(page: Int) {
        viewModelScope.launch {
            // Only the page is sent; no country or sort goes with it.
            var response= homeRepository.getPartnets(page)
            partnersResponse.postValue(response!!)

        }
    }
}
