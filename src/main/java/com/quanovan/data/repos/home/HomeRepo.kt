/*
 * Declares a coroutine-based data contract: every method is a suspend function, so callers must
 * run it inside a coroutine or another suspend function. Each method returns a BaseResponse
 * wrapping either a single model, a list of models or a String. Most methods take a dedicated
 * request object as input.
 */
package com.quanovan.data.repos.home

import com.quanovan.data.model.pojo.BannerData
import com.quanovan.data.model.pojo.Category
import com.quanovan.data.model.pojo.Discount
import com.quanovan.data.model.pojo.HomeData
import com.quanovan.data.model.pojo.Notification
import com.quanovan.data.model.pojo.Offer
import com.quanovan.data.model.pojo.PartnerData
import com.quanovan.data.model.pojo.Save
import com.quanovan.data.model.requests.NotificationRequest
import com.quanovan.data.model.requests.UpdateFireBaseTokenCallRequest
import com.quanovan.data.model.requests.home.BannerRequest
import com.quanovan.data.model.requests.home.DiscountRequest
import com.quanovan.data.model.requests.home.HomeRequest
import com.quanovan.data.model.requests.home.OffersRequest
import com.quanovan.data.model.requests.home.SavesRequest
import com.quanovan.data.remote.BaseResponse

interface HomeRepo {
    /**
     * The only method parameterized by a bare page number rather than a request object.
     */
    suspend fun getPartnets(page: Int): BaseResponse<List<PartnerData>>
    suspend fun getHome(request: HomeRequest): BaseResponse<HomeData>
    /**
     * Unlike the other methods, its wrapped payload is a plain String rather than a model type.
     */
    suspend fun updateFCMToken(request: UpdateFireBaseTokenCallRequest): BaseResponse<String>
    suspend fun getNotifications(request: NotificationRequest): BaseResponse<List<Notification>>
    /**
     * Takes no arguments, so the interface gives callers no way to page or filter this list.
     */
    suspend fun getCategories(): BaseResponse<List<Category>>
    suspend fun getBannerData(request: BannerRequest): BaseResponse<List<BannerData>>
    suspend fun getDiscounts(discountsRequest: DiscountRequest): BaseResponse<List<Discount>>
    suspend fun getOffers(offerRequest: OffersRequest): BaseResponse<List<Offer>>
    suspend fun getSaves(saveRequest: SavesRequest): BaseResponse<List<Save>>
}
