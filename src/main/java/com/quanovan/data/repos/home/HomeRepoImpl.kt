/*
 * Fetches the home-screen data sets (home payload, categories, banners, partners, offers, saves,
 * discounts, notifications) and sends the device's Firebase token, all through one remote service.
 * Every method follows the same path: get the service object from the RetrofitBuilder, make one
 * suspend endpoint call, and hand the raw reply to baseResponse. Any exception goes to
 * handleServerExceptions instead, so callers always get back a BaseResponse and never a thrown
 * error. No state is kept between calls, so the methods can be called in any order.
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
import com.quanovan.data.remote.EndPoints
import com.quanovan.data.remote.RetrofitBuilder
import com.quanovan.data.repos.RepositoryResponse

/**
 * baseResponse and handleServerExceptions are the helpers that RepositoryResponse provides to this
 * class, and retrofitBuilder is asked for the service object again on every call.
 */
class HomeRepoImpl(private val retrofitBuilder: RetrofitBuilder) :  RepositoryResponse,HomeRepo {

    private val TAG = "QuestionRepo"

    override suspend fun getHome(request: HomeRequest): BaseResponse<HomeData> {
      // The try covers the network call and baseResponse, so a failure in either becomes an error
      // BaseResponse from handleServerExceptions.
      return try {
          // Because of the safe call, a null service object means no request is sent and
          // baseResponse receives null.
          val response  =retrofitBuilder.getBindObject()?.homeCall()
          baseResponse(response)
      }catch (ec : Exception){
            handleServerExceptions(ec)
      }
    }

    override suspend fun getCategories(): BaseResponse<List<Category>> {
        return try {
            val response  =retrofitBuilder.getBindObject()?.categoriesCall()
            baseResponse(response)
        }catch (ec : Exception){
            handleServerExceptions(ec)
        }
    }

    override suspend fun getBannerData(request: BannerRequest): BaseResponse<List<BannerData>> {
        return try {
            // The whole BannerRequest is forwarded unchanged as the call's argument.
            val response  =retrofitBuilder.getBindObject()?.getBannerData(request)
            baseResponse(response)
        }catch (ec : Exception){
            handleServerExceptions(ec)
        }
    }

    override suspend fun getPartnets(page: Int): BaseResponse<List<PartnerData>> {
        return try {
            val response  =retrofitBuilder.getBindObject()?.partnersCall(page = page)
            baseResponse(response)
        }catch (ec : Exception){
            handleServerExceptions(ec)
        }
    }

    override suspend fun getOffers(offerRequest: OffersRequest): BaseResponse<List<Offer>> {
        return try {
            // The request is split into separate endpoint parameters: the sort value of priceOrder
            // and the page number.
            val response  =retrofitBuilder.getBindObject()?.offersCall(price = offerRequest.priceOrder.value,page = offerRequest.page)
            baseResponse(response)
        }catch (ec : Exception){
            handleServerExceptions(ec)
        }
    }

    override suspend fun getSaves(saveRequest: SavesRequest): BaseResponse<List<Save>> {
        return try {
            // Splits the request the same way as getOffers, into the priceOrder value and the
            // page.
            val response  =retrofitBuilder.getBindObject()?.savesCall(price = saveRequest.priceOrder.value,page = saveRequest.page)
            baseResponse(response)
        }catch (ec : Exception){
            handleServerExceptions(ec)
        }
    }

    override suspend fun getDiscounts(discountsRequest: DiscountRequest): BaseResponse<List<Discount>> {
        return try {
            // Also sends only the priceOrder value and the page, not the request object.
            val response  =retrofitBuilder.getBindObject()?.discountsCall(price = discountsRequest.priceOrder.value,page = discountsRequest.page)
            baseResponse(response)
        }catch (ec : Exception){
            handleServerExceptions(ec)
        }
    }

    override suspend fun updateFCMToken(request: UpdateFireBaseTokenCallRequest): BaseResponse<String> {
        return try {
            // The token request object is passed through as it is.
            val response  =retrofitBuilder.getBindObject()?.updateFireBaseTokenCall(request)
            baseResponse(response)
        }catch (ec : Exception){
            handleServerExceptions(ec)
        }
    }

    override suspend fun getNotifications(request: NotificationRequest): BaseResponse<List<Notification>> {
        return try {
            // Only the page number is taken from the request and sent.
            val response =  retrofitBuilder.getBindObject()?.notifications(request.page)
            baseResponse(response)
        }catch (e: Exception){
            handleServerExceptions(e)
        }
    }

}
