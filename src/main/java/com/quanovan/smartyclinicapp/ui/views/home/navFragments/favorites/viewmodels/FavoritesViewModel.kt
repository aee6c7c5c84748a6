/*
 * Loads favorite products and stores, toggles favorites and adds items to the cart, publishing
 * each result through LiveData for the UI to observe. Every public method launches a coroutine in
 * viewModelScope, calls a repository and posts the non-null result to one of four LiveData fields.
 * These coroutines are cancelled when the ViewModel is cleared. Both favorite toggles share one
 * LiveData, so its observer cannot tell from the field whether a product or a store changed.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.favorites.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.FavouriteProduct
import com.quanovan.data.model.pojo.FavouriteStore
import com.quanovan.data.model.requests.AddCartRequest
import com.quanovan.data.model.requests.home.AddRemoveFavoriteRequest
import com.quanovan.data.model.requests.home.MyFavoirtesRequest
import com.quanovan.data.remote.BaseResponse
import com.quanovan.data.repos.home.favourite.FavoritesRepo
import com.quanovan.data.repos.product.ProductsRepo
import com.quanovan.shared.enums.FavoriteTypesEnum
import kotlinx.coroutines.launch

class FavoritesViewModel(
    private val favResponse: FavoritesRepo,
    private val productsRepo: ProductsRepo,
    private val sharedPreferencesManager: SharedPreferencesManager
) : ViewModel() {

    /**
     * postValue moves each value to the main thread, and several quick posts may collapse so that
     * observers only see the latest.
     */
    val productsResponse = MutableLiveData<BaseResponse<List<FavouriteProduct>>>()
    val storesResponse = MutableLiveData<BaseResponse<List<FavouriteStore>>>()
    val addRemoveFavoriteResponse = MutableLiveData<BaseResponse<String>>()
    /**
     * Created on first access through the lazy delegate, unlike the three fields above.
     */
    val addCartResponse: MutableLiveData<BaseResponse<Any>> by lazy { MutableLiveData<BaseResponse<Any>>() }

    fun getProducts(page: Int) {
        // The country ID is read and converted before the coroutine starts, so a non-numeric
        // stored value throws in the caller rather than inside the coroutine.
        val countryId = sharedPreferencesManager.getCountryID().toInt()
        viewModelScope.launch {
            val response = favResponse.getMyFavoirteProducts(
                MyFavoirtesRequest(countryId, FavoriteTypesEnum.Product, page)
            )
            // A null response is skipped here inside the coroutine, so no value is posted and
            // observers see nothing new.
            response?.let { productsResponse.postValue(it) }
        }
    }

    fun getStores(page: Int) {
        val countryId = sharedPreferencesManager.getCountryID().toInt()
        viewModelScope.launch {
            // Stores are requested with the Furniture type, the same one addRemoveStoreFav sends.
            val response = favResponse.getMyFavoirteStores(
                MyFavoirtesRequest(countryId, FavoriteTypesEnum.Furniture, page)
            )
            response?.let { storesResponse.postValue(it) }
        }
    }

    fun addRemoveProductFav(id: Int) {
        viewModelScope.launch {
            // The request carries the enum's value here, while the list requests pass the enum
            // itself.
            val response = favResponse.addRemoveFav(
                AddRemoveFavoriteRequest(
                    FavoriteTypesEnum.Product.value,
                    id
                )
            )
            response?.let { addRemoveFavoriteResponse.postValue(it) }
        }
    }

    fun addRemoveStoreFav(id: Int) {
        viewModelScope.launch {
            val response = favResponse.addRemoveFav(
                AddRemoveFavoriteRequest(
                    FavoriteTypesEnum.Furniture.value,
                    id
                )
            )
            response?.let { addRemoveFavoriteResponse.postValue(it) }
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
            // The nullable arguments go into the request unchanged, and pathEndPoint is handed
            // straight to the repository.
            val requestModel = AddCartRequest(furnitureId, modelType, modelId, qty)
            val response = productsRepo.addToCart(pathEndPoint, requestModel)
            if (response != null)
                // As with the favorite calls, a null cart response is dropped silently rather than
                // thrown.
                addCartResponse.postValue(response)
        }
    }
}
