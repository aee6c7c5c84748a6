/*
 * Loads product, discount, offer and save details, toggles a product favorite, posts a rating,
 * adds items to a cart and requests a share link, all through three injected repositories. Each
 * public method launches a coroutine, builds a request where one is needed, awaits one repository
 * call and posts a non-null result to its own LiveData. Screens call a method and then observe the
 * matching field, so the fields are the only output. The methods share no state, so they may be
 * called in any order and any number of times.
 */
package com.quanovan.smartyclinicapp.ui.views.products.details.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quanovan.data.model.pojo.Discount
import com.quanovan.data.model.pojo.Offer
import com.quanovan.data.model.pojo.ProductData
import com.quanovan.data.model.pojo.Save
import com.quanovan.data.model.requests.AddCartRequest
import com.quanovan.data.model.requests.GetShareLinkCallRequest
import com.quanovan.data.model.requests.home.AddRemoveFavoriteRequest
import com.quanovan.data.model.requests.home.ProductDetailsRequest
import com.quanovan.data.remote.BaseResponse
import com.quanovan.data.repos.home.favourite.FavoritesRepo
import com.quanovan.data.repos.product.ProductsRepo
import com.quanovan.data.repos.store.StoresRepo
import com.quanovan.shared.enums.FavoriteTypesEnum
import com.quanovan.shared.enums.RateTypesEnum

import kotlinx.coroutines.launch

/**
 * Nothing here reads the repositories' results back, so each call is fire-and-forget and its
 * outcome exists only as a LiveData post.
 */
class ProductDetailsViewModel(
    private val productsRepo: ProductsRepo,
    private val favRepo: FavoritesRepo,
    private val storesRepo: StoresRepo
) : ViewModel() {

    /**
     * Kotlin's default lazy is synchronized, so this LiveData is created on first access by either
     * an observer or a post. postValue delivers from any thread, and several quick posts may merge
     * so that observers see only the last one.
     */
    val productDetailsResponse by lazy { MutableLiveData<BaseResponse<ProductData>>() }

    val discountDetailsResponse by lazy { MutableLiveData<BaseResponse<Discount>>() }

    val offerDetailsResponse by lazy { MutableLiveData<BaseResponse<Offer>>() }

    val saveDetailsResponse by lazy { MutableLiveData<BaseResponse<Save>>() }

    val addRemoveFavoriteResponse by lazy { MutableLiveData<BaseResponse<String>>() }

    val addRateResponse by lazy { MutableLiveData<BaseResponse<Any>>() }

    val addCartResponse by lazy { MutableLiveData<BaseResponse<Any>>() }

    /**
     * Created eagerly, unlike the lazy fields above; observers see only posted values, and a null
     * response is skipped without posting.
     */
    val shareLinkResponse = MutableLiveData<BaseResponse<String>>()

    fun getProductDetails(productId: String) {
        // The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared,
        // and nothing is posted after that.
        viewModelScope.launch {
            val request = ProductDetailsRequest(productId)
            val response = productsRepo.getProductDetails(request)
            // A null from the repo is skipped and no value is posted, like the methods below.
            if (response != null) {
                productDetailsResponse.postValue(response)
            }
        }

    }

    fun addRemoveFav(id: Int) {
        viewModelScope.launch {
            // The favorite type is fixed to the Product enum's value, so id is always sent as a
            // product id.
            val request = AddRemoveFavoriteRequest(FavoriteTypesEnum.Product.value, id)
            val response = favRepo.addRemoveFav(request)
            if (response != null) {
                addRemoveFavoriteResponse.postValue(response)
            }
        }
    }

    fun addRate(id: Int, type: RateTypesEnum, rate: Int, comment: String) {
        viewModelScope.launch {
            // Only the enum's value reaches the request, not the enum itself.
            val request = com.quanovan.data.model.requests.home.AddRateRequest2(id, type.value, rate, comment)
            val response = productsRepo.addRate(request)
            if (response != null) {
                addRateResponse.postValue(response)
            }
        }
    }

    /**
     * This overload also sends size and color ids, and both must be non-null. The other four
     * arguments may be null.
     */
    fun addToCart(
        pathEndPoint: String,
        furnitureId: Int?,
        modelType: String?,
        modelId: Int?,
        qty: Int?,
        sizeId: Int,
        colorId: Int
    ) {
        viewModelScope.launch {
            val request =
                AddCartRequest(furnitureId, modelType, modelId, qty, sizeId, colorId)
            // The endpoint path is passed to the repository alongside the body rather than inside
            // it.
            val response = productsRepo.addToCart(pathEndPoint, request)
            if (response != null) {
                // Both overloads post to the same LiveData, so an observer cannot tell which
                // overload produced a value.
                addCartResponse.postValue(response)
            }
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
            // The request is built from the first four fields only, and this overload supplies no
            // size or color.
            val request =
                AddCartRequest(furnitureId, modelType, modelId, qty)
            val response = productsRepo.addToCart(pathEndPoint, request)
            if (response != null) {
                addCartResponse.postValue(response)
            }
        }
    }


    fun getDiscountDetails(discountId: Int) {
        viewModelScope.launch {
            // Unlike getProductDetails, the id is passed straight to the repository with no
            // request object.
            val response = productsRepo.getDiscountDetails(discountId)
            if (response != null) {
                discountDetailsResponse.postValue(response)
            }
        }
    }

    fun getOfferDetails(offerId: String) {
        viewModelScope.launch {
            // Offer and save ids are Strings, while the discount id above is an Int.
            val response = productsRepo.getOfferDetails(offerId)
            if (response != null) {
                offerDetailsResponse.postValue(response)
            }
        }
    }

    fun getSaveDetails(saveId: String) {
        viewModelScope.launch {
            val response = productsRepo.getSaveDetails(saveId)
            if (response != null) {
                saveDetailsResponse.postValue(response)
            }
        }
    }

    fun getShareLink(type: String, url: String, id: String) {
        viewModelScope.launch {
            val request =
                GetShareLinkCallRequest(type, url, id)
            // This is the only call in this class that uses the stores repository.
            val response = storesRepo.getShareLink(request)
            if (response != null) {
                shareLinkResponse.postValue(response)
            }
        }
    }

}
