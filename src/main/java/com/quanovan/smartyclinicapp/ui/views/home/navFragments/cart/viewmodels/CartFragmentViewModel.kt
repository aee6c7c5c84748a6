/*
 * Exposes cart, coupon and location operations to a screen: each public method builds a request,
 * starts a coroutine in viewModelScope, awaits a call on ProductsRepo or ProfileRepo, and posts
 * any non-null result to one LiveData field. The UI observes those fields instead of receiving
 * return values. Both updateCartProduct overloads share addCartResponse, and both removeCartItem
 * overloads share cartItemRemovedResponse. Each call runs in its own coroutine and nothing here
 * orders them, so their results may arrive in any order. All these coroutines are cancelled when
 * the ViewModel is cleared.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.cart.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quanovan.data.model.pojo.CartData
import com.quanovan.data.model.pojo.Coupon
import com.quanovan.data.model.pojo.Locations
import com.quanovan.data.model.pojo.SelectedLocationData
import com.quanovan.data.model.requests.AddCartRequest
import com.quanovan.data.model.requests.ItemRemovingRequest
import com.quanovan.data.model.requests.SelectLocationRequest
import com.quanovan.data.model.requests.SubmitCouponRequest
import com.quanovan.data.remote.BaseResponse
import com.quanovan.data.repos.home.profile.ProfileRepo
import com.quanovan.data.repos.product.ProductsRepo

import java.util.ArrayList

import kotlinx.coroutines.launch

class CartFragmentViewModel(
    private val productsRepo: ProductsRepo,
    private val profileRepo: ProfileRepo
) : ViewModel() {

    /**
     * Each field holds only the latest response of one call kind; because postValue hands the
     * value to the main thread later, several posts made before it runs reach observers as just
     * the last one.
     */
    val cartResponse = MutableLiveData<BaseResponse<ArrayList<CartData>>>()
    val cartItemRemovedResponse = MutableLiveData<BaseResponse<Any>>()
    val couponResponse = MutableLiveData<BaseResponse<Coupon?>>()
    val addCartResponse = MutableLiveData<BaseResponse<Any>>()
    val selectedLocationResponse = MutableLiveData<BaseResponse<SelectedLocationData>>()
    val listLocationResponseMutableLiveData = MutableLiveData< BaseResponse<ArrayList<Locations>> >()


    /**
     * Sends size and color ids with the item; an observer of addCartResponse cannot tell which
     * overload produced a value.
     */
    fun updateCartProduct(
        pathEndPoint: String,
        furnitureId: Int?,
        modelType: String?,
        modelId: Int?,
        qty: Int?,
        sizeId: Int,
        colorId: Int
    ) {
        viewModelScope.launch {
            val request = AddCartRequest(furnitureId, modelType, modelId, qty, sizeId, colorId)
            val response = productsRepo.addToCart(pathEndPoint, request)
            // A null response posts nothing, so observers keep the previous value and get no
            // signal that this call failed.
            response?.let {
                addCartResponse.postValue(response!!)
            }
        }
    }

    fun updateCartProduct(
        pathEndPoint: String,
        furnitureId: Int?,
        modelType: String?,
        modelId: Int?,
        qty: Int?
    ) {
        viewModelScope.launch {
            val request = AddCartRequest(furnitureId, modelType, modelId, qty)
            val response = productsRepo.addToCart(pathEndPoint, request)
            response?.let {
                addCartResponse.postValue(response!!)
            }
        }
    }

    fun getCart() {
        viewModelScope.launch {
            val response = productsRepo.getCart()
            response?.let {
                cartResponse.postValue(response!!)
            }
        }
    }

    fun removeCartItem(modelType: String?, modelId: Int?) {
        viewModelScope.launch {
            val request = ItemRemovingRequest(modelId, modelType)
            val response = productsRepo.removeCartItem(request)
            response?.let {
                cartItemRemovedResponse.postValue(response!!)
            }
        }
    }

    /**
     * Passes colorId first, then modelId and modelType, unlike the other overload's two-argument
     * (modelId, modelType) order.
     */
    fun removeCartItem(modelType: String?, modelId: Int?, colorId: Int?) {
        viewModelScope.launch {
            val request = ItemRemovingRequest(colorId, modelId, modelType)
            val response = productsRepo.removeCartItem(request)
            response?.let {
                cartItemRemovedResponse.postValue(response!!)
            }
        }
    }

    /**
     * The response type allows a null Coupon inside a non-null BaseResponse, so observers must
     * handle both.
     */
    fun submitCoupon(clinicId: Int, code: String, price: Float) {
        viewModelScope.launch {
            val request = SubmitCouponRequest(clinicId, code, price)
            val response = productsRepo.submitCoupon(request)
            response?.let {
                couponResponse.postValue(response!!)
            }
        }
    }

    fun selectLocation(locationId: Int?) {
        viewModelScope.launch {
            val request = SelectLocationRequest(locationId)
            val response = productsRepo.selectLocation(request)
            response?.let {
                selectedLocationResponse.postValue(response!!)
            }
        }
    }
    /**
     * Uses profileRepo rather than productsRepo; both arguments are passed on unchanged.
     */
    fun listLocations(country_id: Int, countryCode: String) {
        viewModelScope.launch {
            val response = profileRepo.listLocation(country_id, countryCode)
            response?.let {
                listLocationResponseMutableLiveData.postValue(response!!)
            }
        }
    }
}
