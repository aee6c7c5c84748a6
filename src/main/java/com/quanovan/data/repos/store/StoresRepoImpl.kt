/*
 * Wraps store-related remote calls in suspend functions that each return a BaseResponse: category
 * and word search, nearby search, store details by id or QR code, ratings, share links, products
 * by subcategory, prescription upload and reports. Every method takes the same path: fetch the
 * bound API object from retrofitBuilder, make one call, and give the raw Retrofit response to
 * baseResponse. An exception thrown inside that try goes to handleServerExceptions instead of
 * reaching the caller. The only shared state is the injected retrofitBuilder and the log tag, so
 * the methods need no particular call order.
 */
package com.quanovan.data.repos.store

import android.util.Log

import com.quanovan.data.model.pojo.RatesData
import com.quanovan.data.model.pojo.ReportCategory
import com.quanovan.data.model.pojo.StoreByCategoryData
import com.quanovan.data.model.pojo.StoreDetailsData
import com.quanovan.data.model.pojo.StoreDetailsMenuProductData
import com.quanovan.data.model.pojo.StoreNearbyByWordData
import com.quanovan.data.model.pojo.StoresNearbyData
import com.quanovan.data.model.requests.AddPrescriptionRequest
import com.quanovan.data.model.requests.GetShareLinkCallRequest
import com.quanovan.data.model.requests.NearbyStoresByWordCallRequest
import com.quanovan.data.model.requests.NearbyStoresCallRequest
import com.quanovan.data.model.requests.ReportRequest
import com.quanovan.data.model.requests.StoreDetailsByQRCallRequest
import com.quanovan.data.model.requests.home.AddRateRequest
import com.quanovan.data.model.requests.home.RatesRequest
import com.quanovan.data.model.requests.home.StoreDetailsRequest
import com.quanovan.data.model.requests.home.StoresByCategoryRequest
import com.quanovan.data.remote.BaseResponse
import com.quanovan.data.remote.RetrofitBuilder
import com.quanovan.data.repos.RepositoryResponse

import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

/**
 * getBindObject is called again on every request, not cached. It is reached through a safe call,
 * so a null binding makes response null, and that null is what baseResponse receives.
 */
class StoresRepoImpl(private val retrofitBuilder: RetrofitBuilder):
    RepositoryResponse,
    StoresRepo
        {

    // Only getNearbyAndWord writes to the log with this tag.
    private val TAG = "StoresRepo"
    // A null latlng or searchAreaRequest sends null for both of its fields. Named arguments keep
    // each value tied to its parameter whatever order they are listed in.
    override suspend fun getStoresByCategory(request: StoresByCategoryRequest): BaseResponse<List<StoreByCategoryData>> {
        return try {
            // the search word is left at its default value
            val response = this.retrofitBuilder.getBindObject()?.storesByCategoryCall(
                request.typeID, page = request.page,
                lat = request.latlng?.lat, lng = request.latlng?.lng,
                regionId = request.searchAreaRequest?.regionId, govId = request.searchAreaRequest?.govId,
                sort = request.sort
            )
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    // Unlike getStoresByCategory, every argument here is positional, including the search word.
    // The listed order must therefore match the parameter order of storesByCategoryCall, or values
    // such as govId and regionId land in other slots.
    override suspend fun getStoresByCategoryAndWord(request: StoresByCategoryRequest): BaseResponse<List<StoreByCategoryData>> {
        return try {
            val response = this.retrofitBuilder.getBindObject()?.storesByCategoryCall(
                request.typeID, request.word, request.page,
                request.latlng?.lat, request.latlng?.lng,
                request.searchAreaRequest?.govId, request.searchAreaRequest?.regionId,
                request.sort
            )
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun getNearby(request: NearbyStoresCallRequest): BaseResponse<List<StoresNearbyData>> {
        return try {
            val response = this.retrofitBuilder.getBindObject()?.nearbyStoresCall(
                request
            )
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun getNearbyAndWord(request: NearbyStoresByWordCallRequest): BaseResponse<StoreNearbyByWordData> {
        return try {
            val response = this.retrofitBuilder.getBindObject()?.nearbyStoresByWordCall(
                request
            )

            // This line runs only after the call returns without throwing, so the entry in the log
            // shows that the request itself completed.
            Log.d(TAG, "getNearbyAndWord: 1" )

            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    // When id is null, the !! throws a NullPointerException inside the try. The caller then gets
    // the result of handleServerExceptions, not a crash.
    override suspend fun getStoreDetails(request: StoreDetailsRequest): BaseResponse<StoreDetailsData> {
        return try {
            val response = this.retrofitBuilder.getBindObject()?.storeDetailsCall(
                request.id!!
            )
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

        override suspend fun getStoreDetailsByQR(request: StoreDetailsByQRCallRequest): BaseResponse<StoreDetailsData> {
            return try {
                val response = this.retrofitBuilder.getBindObject()?.storeDetailsByQRCall(
                    request
                )
                baseResponse(response)
            } catch (e: Exception) {
                handleServerExceptions(e)
            }
        }

    override suspend fun addRate(request: AddRateRequest): BaseResponse<RatesData> {
        return try {
            val response =
                this.retrofitBuilder.getBindObject()?.addRateCall(request)
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }
    override suspend fun getLatestRate(request: RatesRequest): BaseResponse<RatesData> {
        return try {
            // The server receives type.value, not the type object itself, together with the id.
            val response =
                this.retrofitBuilder.getBindObject()
                    ?.getRates(request.type.value, request.id)
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun getShareLink(request: GetShareLinkCallRequest): BaseResponse<String> {
        return try {
            val response =
                this.retrofitBuilder.getBindObject()?.getShareLinkCall(request)
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    // Both ids are passed through unchecked, and the result is typed as an ArrayList rather than a
    // List.
    override suspend fun getProductsBySubCategory(
        shopID: Int,
        subCategoryId: Int
    ): BaseResponse<ArrayList<StoreDetailsMenuProductData>> {
        return try {
            val response =
                this.retrofitBuilder.getBindObject()?.getProductsBySubCategory(shopID, subCategoryId)
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun prescriptionAddCall(
        addPrescriptionRequest: AddPrescriptionRequest,
    ): BaseResponse<Any> {
        // The shop id is sent as a plain-text multipart field. For example, shopID 42 becomes the
        // UTF-8 text "42". These bodies are built before the try, so a failure while building them
        // is not routed to handleServerExceptions.
        val shopId: RequestBody =
            addPrescriptionRequest.shopID.toString().toRequestBody("text/plain;charset=utf-8".toMediaType())
        val file = addPrescriptionRequest.photo
        // OkHttp's asRequestBody reads the file only when the body is written, and that happens
        // during the call inside the try. A null photo leaves this body null.
        val fileRequestBody: RequestBody? = file?.asRequestBody("image/*".toMediaType())
        val parts: MultipartBody.Part? = fileRequestBody?.let {
            MultipartBody.Part.createFormData(
                "image", file?.name,
                it
            )
        }
        return try {
            val response =
                this.retrofitBuilder.getBindObject()?.prescriptionAddCall(shopId , parts)
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }
    //Report
    override suspend fun getReportCategories(): BaseResponse<List<ReportCategory>> {
        // The report categories come from the API's getReportComments method and pass through the
        // same baseResponse handling as the other calls.
        return try {
            val response =
                this.retrofitBuilder.getBindObject()?.getReportComments()
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    // The ReportRequest is sent as-is, and the result is typed as Any because no particular
    // payload type is expected back.
    override suspend fun report(request: ReportRequest): BaseResponse<Any> {
        return try {
            val response =
                this.retrofitBuilder.getBindObject()?.report(request)
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }
}
