/*
 * Turns store screen actions into repository calls: store listings and search, nearby stores,
 * store details, ratings, favorites, cart, prescriptions, share links, location lists and reports.
 * Every public method launches a coroutine in viewModelScope and posts the result to its own
 * MutableLiveData, which the UI observes. Where a country id is needed, it is read from
 * SharedPreferencesManager and converted with toInt. Most methods apply !! to the repository
 * result, so a null response throws inside the coroutine instead of being posted. addToCart and
 * addPrescription skip posting on null, and the location methods post null as it is.
 */
package com.quanovan.smartyclinicapp.ui.views.stores

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.Governerate
import com.quanovan.data.model.pojo.Latlng
import com.quanovan.data.model.pojo.RatesData
import com.quanovan.data.model.pojo.Regoin
import com.quanovan.data.model.pojo.ReportCategory
import com.quanovan.data.model.pojo.StoreByCategoryData
import com.quanovan.data.model.pojo.StoreDetailsData
import com.quanovan.data.model.pojo.StoreDetailsMenuProductData
import com.quanovan.data.model.pojo.StoreNearbyByWordData
import com.quanovan.data.model.requests.AddCartRequest
import com.quanovan.data.model.requests.AddPrescriptionRequest
import com.quanovan.data.model.requests.GetShareLinkCallRequest
import com.quanovan.data.model.requests.NearbyStoresByWordCallRequest
import com.quanovan.data.model.requests.ReportRequest
import com.quanovan.data.model.requests.SearchAreaRequest
import com.quanovan.data.model.requests.StoreDetailsByQRCallRequest
import com.quanovan.data.model.requests.home.AddRateRequest
import com.quanovan.data.model.requests.home.AddRemoveFavoriteRequest
import com.quanovan.data.model.requests.home.RatesRequest
import com.quanovan.data.model.requests.home.StoreDetailsRequest
import com.quanovan.data.model.requests.home.StoresByCategoryRequest
import com.quanovan.data.remote.BaseResponse
import com.quanovan.data.repos.home.favourite.FavoritesRepo
import com.quanovan.data.repos.home.profile.ProfileRepo
import com.quanovan.data.repos.product.ProductsRepo
import com.quanovan.data.repos.store.StoresRepo
import com.quanovan.shared.enums.FavoriteTypesEnum
import com.quanovan.shared.enums.RateTypesEnum
import com.quanovan.shared.enums.ShareEnum

import java.io.File

import kotlinx.coroutines.launch

class StoresViewModel(
    private val storesRepo: StoresRepo,
    private val favoritesRepo: FavoritesRepo,
    private val productsRepo: ProductsRepo,
    private val profileRepo: ProfileRepo,
    private val sharedPreferencesManager: SharedPreferencesManager,
) : ViewModel() {
    private val TAG = "StoresViewModel"

    /**
     * Both branches of getStoresByCategory post here, so an observer cannot tell a word search
     * from a plain category listing.
     */
    val storesByCategoryResponse =
        MutableLiveData<BaseResponse<List<StoreByCategoryData>>>()
    val addRemoveFavoriteForStoreResponse=MutableLiveData<BaseResponse<String>>()
    val addRemoveFavoriteForProductResponse=MutableLiveData<BaseResponse<String>>()
    val nearByStoresResponse=MutableLiveData<BaseResponse<StoreNearbyByWordData>>()
    val storeDetailsResponse=MutableLiveData<BaseResponse<StoreDetailsData>>()
    val addRateResponse=MutableLiveData<BaseResponse<RatesData>>()
    val ratesResponse=MutableLiveData<BaseResponse<RatesData>>()
    val addPrescriptionMutableLiveData=MutableLiveData<BaseResponse<Any>>()
    val shareLinkResponse=MutableLiveData<BaseResponse<String>>()
    /**
     * Created lazily on first access, whether by an observer or by the first post from addToCart.
     */
    val addCartResponse by lazy {
        MutableLiveData<BaseResponse<Any>>()
    }
    val productsBySubCategoryResponse by lazy {
        MutableLiveData<BaseResponse<ArrayList<StoreDetailsMenuProductData>>>()
    }
    val governoratesLiveData = MutableLiveData<BaseResponse<ArrayList<Governerate>>>()
    val regionsLiveData = MutableLiveData<BaseResponse<ArrayList<Regoin>>>()
    val reportCategoriesResponse =
        MutableLiveData<BaseResponse<List<ReportCategory>>>()
    val reportResponse = MutableLiveData<BaseResponse<Any>>()


    /**
     * A non-null word, blank or not, routes to the word search endpoint; otherwise the plain
     * category endpoint is used. The two requests differ only in whether word is set, and page,
     * location, search area and sort go through unchanged.
     */
    fun getStoresByCategory(category: Int,word: String?=null, page:Int,latLng: Latlng?=null,searchAreaRequest: SearchAreaRequest?=null, sort:String?=null){
        // The country id is read on the caller's thread before the coroutine starts.
        val countryId = sharedPreferencesManager.getCountryID().toInt()
        viewModelScope.launch {
            if (word != null){
                Log.d(TAG, "getStoresByCategory: $word")
                val response = storesRepo.getStoresByCategoryAndWord(StoresByCategoryRequest(
                    countryId, typeID = category, word = word, page = page,latlng = latLng, searchAreaRequest = searchAreaRequest, sort = sort
                ))
                // If the repository returns null, the !! throws here and nothing is posted.
                storesByCategoryResponse.postValue(response!!)

            }else{
                val response = storesRepo.getStoresByCategory(StoresByCategoryRequest(
                    countryId, typeID = category, page = page,latlng = latLng, searchAreaRequest = searchAreaRequest, sort = sort
                ))
                storesByCategoryResponse.postValue(response!!)
            }

        }
    }
    /**
     * A store is toggled as a favorite using the Furniture favorite type. Its result goes to a
     * store-specific LiveData, so product toggles posted by addRemoveFavProduct do not reach store
     * observers.
     */
    fun addRemoveFavStore(id:Int){
        viewModelScope.launch {
            val response= favoritesRepo.addRemoveFav(AddRemoveFavoriteRequest(FavoriteTypesEnum.Furniture.value,id))
            addRemoveFavoriteForStoreResponse.postValue(response!!)

        }

    }
    /**
     * Latitude and longitude are forwarded as the given strings, with no parsing, alongside the
     * page and the optional word.
     */
    fun getStoresNearBy(latitude:String,longitude:String,word:String?=null,page:Int){
        val countryID = sharedPreferencesManager.getCountryID().toInt()
        viewModelScope.launch {
            val response=storesRepo.getNearbyAndWord(
                NearbyStoresByWordCallRequest(
                    countryID,
                    page,
                    latitude,
                    longitude,
                    word
                )
            )
            nearByStoresResponse.postValue(response!!)
        }

    }

    /**
     * The request carries only the id, and the result shares storeDetailsResponse with the QR
     * lookup.
     */
    fun getStoreDetails(id:String){
        val countryID = sharedPreferencesManager.getCountryID().toInt()
        viewModelScope.launch {
            val response= storesRepo.getStoreDetails(StoreDetailsRequest(id))
            storeDetailsResponse.postValue(response!!)

        }

    }
    /**
     * Both this lookup and getStoreDetails post to storeDetailsResponse, so whichever finishes
     * last overwrites the value the observer sees.
     */
    fun getStoreDetailsByQR(code:String){
        val countryID = sharedPreferencesManager.getCountryID().toInt()
        viewModelScope.launch {
            val response= storesRepo.getStoreDetailsByQR(StoreDetailsByQRCallRequest(code))
            storeDetailsResponse.postValue(response!!)

        }

    }

    /**
     * The rating is always filed under RateTypesEnum.Store. The request takes its values in this
     * order: country, target id, type, value, comment.
     */
    fun addRate(id:Int,value:Int,comment:String){
        val countryID = sharedPreferencesManager.getCountryID().toInt()

        viewModelScope.launch {
            Log.d(TAG, "addRate: $id,$value,$comment")
            val response=storesRepo.addRate(AddRateRequest
                (
                countryID,
                id,
                    RateTypesEnum.Store.value,
                value,
                comment
            )
            )
            addRateResponse.postValue(response!!)

        }
    }

    /**
     * Unlike addRate, RatesRequest receives the enum constant itself rather than its value.
     */
    fun getLatestRate(id:Int){
        val countryID = sharedPreferencesManager.getCountryID().toInt()

        viewModelScope.launch {
            val response=storesRepo.getLatestRate(RatesRequest(RateTypesEnum.Store,id))
            ratesResponse.postValue(response!!)

        }
    }
    /**
     * This is the same toggle endpoint as addRemoveFavStore, but with the Product favorite type
     * and a separate LiveData.
     */
    fun addRemoveFavProduct(id:Int){
        viewModelScope.launch {
            val response= favoritesRepo.addRemoveFav(AddRemoveFavoriteRequest(FavoriteTypesEnum.Product.value,id))
            addRemoveFavoriteForProductResponse.postValue(response!!)

        }

    }
    /**
     * The caller supplies the endpoint path, and nullable fields go into AddCartRequest unchanged.
     * A null response is not posted, so observers only hear about responses that arrived.
     */
    fun addToCart(pathEndPoint: String,furnitureId: Int?,modelType:String?,modelId:Int?,qty:Int?) {
        viewModelScope.launch {

                val response = productsRepo.addToCart(pathEndPoint,
                    AddCartRequest(furnitureId, modelType, modelId, qty)
                )
                if (response != null) {
                    addCartResponse.postValue(response)

            }
        }
    }

    /**
     * The share link is requested with the Furniture share type for the given url and id.
     */
    fun getShareLink(url:String,id:String){
        val countryID = sharedPreferencesManager.getCountryID().toInt()
        viewModelScope.launch {
            val response= storesRepo.getShareLink(GetShareLinkCallRequest(
                ShareEnum.Furniture.value,url,id))
            shareLinkResponse.postValue(response!!)

        }

    }

    /**
     * The repository result is posted directly, with !! throwing on null. The target LiveData is
     * created lazily on first use.
     */
    fun getProductsBySubCategory(shopID:Int,subCategoryId:Int){
        viewModelScope.launch {
            productsBySubCategoryResponse.postValue(storesRepo.getProductsBySubCategory(
                shopID, subCategoryId,
            )!!)
        }
    }
    /**
     * The country id is read inside the coroutine. Because viewModelScope runs on the main
     * dispatcher, this still happens on the main thread. The photo File goes into the request as
     * given.
     */
    fun addPrescription(shopID:Int,photo:File){
        viewModelScope.launch {
            val countryID = sharedPreferencesManager.getCountryID().toInt()

            val response= storesRepo.prescriptionAddCall(
                AddPrescriptionRequest(
                    countryID,
                    shopID,
                    photo
                )
            )
            // A null response is dropped rather than posted.
            if (response != null) {
                addPrescriptionMutableLiveData.postValue(response)

            }
        }
    }

    /**
     * The response is posted even when it is null, so observers of governoratesLiveData must
     * handle a null value.
     */
    fun getGovernorates(countryID: Int){
        viewModelScope.launch {
            val response = profileRepo.getGovernerateByCountryId(countryID)
            governoratesLiveData.postValue(response)

        }
    }

    fun getRegions(countryID: Int, govId: Int){
        viewModelScope.launch {
            // The country id is passed as country_id alongside the governorate id.
            val response = profileRepo.getRegionBygovernorateId(govId, country_id =  countryID)
            // As with governorates, a null response is posted as is.
            regionsLiveData.postValue(response)

        }
    }

    fun getReportCategories(){
        viewModelScope.launch {
            val response = storesRepo.getReportCategories()
            // The !! throws on a null category list, so no value reaches observers.
            reportCategoriesResponse.postValue(response!!)
        }
    }
    /**
     * The reported target id and the chosen category id are sent together in one ReportRequest.
     * The result goes to reportResponse, with !! throwing on null.
     */
    fun report(id:Int,category_id:Int){
        viewModelScope.launch {
            val response = storesRepo.report(ReportRequest(id,category_id))
            reportResponse.postValue(response!!)
        }
    }
}
