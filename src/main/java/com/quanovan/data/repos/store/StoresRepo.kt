/*
 * Declares the store-related data operations as suspend functions, so every call must run inside a
 * coroutine and may suspend until its result is ready. Each call returns its payload wrapped in
 * BaseResponse, and callers unwrap that to reach the typed data. Most calls take one request
 * object. getProductsBySubCategory takes two plain ids instead, and getReportCategories takes no
 * arguments. As an interface it declares no state of its own.
 */
package com.quanovan.data.repos.store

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
import java.util.ArrayList

interface StoresRepo {
    suspend fun getShareLink(request: GetShareLinkCallRequest): BaseResponse<String>
    suspend fun getStoresByCategory(request: StoresByCategoryRequest): BaseResponse<List<StoreByCategoryData>>
    /**
     * Takes the same StoresByCategoryRequest and returns the same list type as
     * getStoresByCategory. The caller therefore picks the word-filtered variant by which method it
     * calls, not by the request type.
     */
    suspend fun getStoresByCategoryAndWord(request: StoresByCategoryRequest): BaseResponse<List<StoreByCategoryData>>
    suspend fun getNearby(request: NearbyStoresCallRequest): BaseResponse<List<StoresNearbyData>>
    /**
     * Unlike getNearby, which yields a list, the word-based nearby search yields a single
     * StoreNearbyByWordData object.
     */
    suspend fun getNearbyAndWord(request: NearbyStoresByWordCallRequest): BaseResponse<StoreNearbyByWordData>
    suspend fun getStoreDetails(request: StoreDetailsRequest): BaseResponse<StoreDetailsData>
    suspend fun getReportCategories(): BaseResponse<List<ReportCategory>>
    /**
     * Returns the same StoreDetailsData type as getStoreDetails, so one details view can be filled
     * from either lookup.
     */
    suspend fun getStoreDetailsByQR(request: StoreDetailsByQRCallRequest): BaseResponse<StoreDetailsData>
    /**
     * Takes the shop id and subcategory id as plain Int arguments rather than a request object,
     * and yields a mutable java.util.ArrayList.
     */
    suspend fun getProductsBySubCategory(
        shopID : Int,
        subCategoryId: Int,
    ): BaseResponse<ArrayList<StoreDetailsMenuProductData>>
    suspend fun report(request: ReportRequest): BaseResponse<Any>
    suspend fun getLatestRate(request: RatesRequest): BaseResponse<RatesData>
    /**
     * Returns RatesData, the same payload type as getLatestRate.
     */
    suspend fun addRate(request: AddRateRequest): BaseResponse<RatesData>
    /**
     * BaseResponse<Any>: no usable payload is returned.
     */
    suspend fun prescriptionAddCall(addPrescriptionRequest: AddPrescriptionRequest) : BaseResponse<Any>
}
