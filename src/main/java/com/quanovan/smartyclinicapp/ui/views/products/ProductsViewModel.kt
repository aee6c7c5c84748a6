/*
 * Sends product searches, favourite toggles, colour and size lookups and add-to-cart calls to the
 * repositories, and hands each result to the screen through its own LiveData. Each public method
 * builds a request, launches a coroutine, waits for the repository call and publishes the response
 * with postValue, so observers get it on the main thread. The three search methods all write to
 * productSearchResponse, so observers see the result of whichever call finishes last.
 */
package com.quanovan.smartyclinicapp.ui.views.products

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.ColorObject
import com.quanovan.data.model.pojo.ProductColorsSizesData
import com.quanovan.data.model.pojo.ProductSearchData
import com.quanovan.data.model.requests.AddCartRequest
import com.quanovan.data.model.requests.home.AddRemoveFavoriteRequest
import com.quanovan.data.model.requests.home.ProductColorsSizesRequest
import com.quanovan.data.model.requests.home.ProductSearchRequest
import com.quanovan.data.remote.BaseResponse
import com.quanovan.data.repos.home.favourite.FavoritesRepo
import com.quanovan.data.repos.product.ProductsRepo
import com.quanovan.shared.enums.FavoriteTypesEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductsViewModel(
    private val productsRepo: ProductsRepo,
    private val favoritesRepo: FavoritesRepo,
    private val sharedPreferencesManager: SharedPreferencesManager
) : ViewModel() {
    private val TAG = "ProductsViewModel"
    /**
     * Shared by every search method; a slower earlier request can overwrite a newer result.
     */
    val productSearchResponse = MutableLiveData<BaseResponse<ArrayList<ProductSearchData>>>()
    val addRemoveFavoriteResponse = MutableLiveData<BaseResponse<String>>()
    val productColorsResponse = MutableLiveData<BaseResponse<List<ColorObject>>>()
    val productColorsSizesResponse =
        MutableLiveData<BaseResponse<ProductColorsSizesData>>()
    /**
     * Declared nullable but only given non-null responses, so a null repository result leaves the
     * previous value in place.
     */
    val addCartResponse: MutableLiveData<BaseResponse<Any>?> by lazy { MutableLiveData() }


    /**
     * Narrows results to one category slug, with an optional search word; page is passed through
     * for paging.
     */
    fun getProductsByCategory(slug: String, word: String? = null, page: Int) {
        viewModelScope.launch {
            val response = productsRepo.getProductsFilter(
                ProductSearchRequest(
                    search = word,
                    page = page,
                    category_slug = slug
                )
            )
            productSearchResponse.postValue(response!!)
        }

    }

    fun getProductsByWordFilter(
        word: String?,
        categories: ArrayList<Int>? = null,
        start: Int? = null,
        to: Int? = null,
        rating: ArrayList<Int>? = null,
        page: Int
    ) {
        Log.i("search","viewModel before")
        val countryID = sharedPreferencesManager.getCountryID().toInt()
        // Runs on the IO dispatcher in its own scope rather than viewModelScope; postValue works
        // from that background thread.
        CoroutineScope(Dispatchers.IO).launch {
            val response = productsRepo.getProductsFilter(
                ProductSearchRequest(
                    word,
                    categories?.toTypedArray(),
                    rating?.toTypedArray(),
                    start,
                    to,
                    page = page
                )
            )
                productSearchResponse.postValue(response!!)
        }
    }

    /**
     * Same search request, but keyed by slug instead of category_slug.
     */
    fun getProductsByStore(word: String? = null, slug: String, page: Int){
        Log.d(TAG, "getProductsByStore: $word,$slug,$page")
        viewModelScope.launch {
            val response = productsRepo.getProductsFilter(
                ProductSearchRequest(
                    search = word,
                    slug = slug,
                    page = page
                )
            )
            productSearchResponse.postValue(response!!)
        }
    }

    /**
     * One call both adds and removes, with the type fixed to product.
     */
    fun addRemoveFav(id: Int) {
        viewModelScope.launch {
            val response = favoritesRepo.addRemoveFav(
                AddRemoveFavoriteRequest(
                    FavoriteTypesEnum.Product.value,
                    id
                )
            )
            addRemoveFavoriteResponse.postValue(response!!)
        }

    }

    fun getColors() {
        viewModelScope.launch {
            val response = productsRepo.getColors()
            productColorsResponse.postValue(response!!)
        }
    }

    fun getColorsSizes() {
        // Read before the coroutine starts, so the colour and size options requested match the
        // country stored at call time.
        val countryID = sharedPreferencesManager.getCountryID().toInt()
        viewModelScope.launch {
            val response = productsRepo.getColorsSizes(ProductColorsSizesRequest(countryID))
            productColorsSizesResponse.postValue(response!!)
        }
    }

    /**
     * pathEndPoint selects the cart endpoint, and furnitureId is sent as the request's shopID.
     */
    fun addToCart(
        pathEndPoint: String,
        furnitureId: Int?,
        modelType: String?,
        modelId: Int?,
        qty: Int?
    ) {
        viewModelScope.launch {
            val response = productsRepo.addToCart(
                pathEndPoint,
                AddCartRequest(
                    shopID = furnitureId,
                    modelType = modelType,
                    modelId = modelId,
                    qty = qty
                )
            )
            response?.let { addCartResponse.postValue(it) }
        }

    }

}
