/*
 * Wraps the remote product, cart, coupon, location and promotion endpoints behind ProductsRepo so
 * that callers always get back a BaseResponse. Every method follows the same path: it gets the
 * bound service from RetrofitBuilder, makes one suspend call, and passes the result to
 * baseResponse, which is inherited from RepositoryResponse. Any Exception thrown on that path is
 * caught and turned into a BaseResponse by handleServerExceptions, so failures come back as values
 * instead of being thrown. The class keeps no state between calls beyond the injected builder and
 * a log tag, so the methods can be called in any order.
 */
package com.quanovan.data.repos.product

import android.util.Log

import com.quanovan.data.model.pojo.CartData
import com.quanovan.data.model.pojo.ColorObject
import com.quanovan.data.model.pojo.Coupon
import com.quanovan.data.model.pojo.Discount
import com.quanovan.data.model.pojo.Offer
import com.quanovan.data.model.pojo.ProductByCategoryData
import com.quanovan.data.model.pojo.ProductColorsSizesData
import com.quanovan.data.model.pojo.ProductData
import com.quanovan.data.model.pojo.ProductSearchData
import com.quanovan.data.model.pojo.Save
import com.quanovan.data.model.pojo.SelectedLocationData
import com.quanovan.data.model.requests.AddCartRequest
import com.quanovan.data.model.requests.ItemRemovingRequest
import com.quanovan.data.model.requests.SelectLocationRequest
import com.quanovan.data.model.requests.SubmitCouponRequest
import com.quanovan.data.model.requests.home.AddRateRequest2
import com.quanovan.data.model.requests.home.ProductByCategoryRequest
import com.quanovan.data.model.requests.home.ProductColorsSizesRequest
import com.quanovan.data.model.requests.home.ProductDetailsRequest
import com.quanovan.data.model.requests.home.ProductSearchRequest
import com.quanovan.data.remote.BaseResponse
import com.quanovan.data.remote.RetrofitBuilder
import com.quanovan.data.repos.RepositoryResponse

/**
 * Gets baseResponse and handleServerExceptions from RepositoryResponse and the public contract
 * from ProductsRepo; RetrofitBuilder is its only collaborator.
 */
class ProductsRepoImpl(private val retrofitBuilder: RetrofitBuilder) : RepositoryResponse,
    ProductsRepo {

    /**
     * Log tag, used only by getProductsByCategory.
     */
    private val TAG = "ProductsRepo"

    /**
     * Sends the whole search request as the call's single argument and returns the list of matches
     * the server sends back.
     */
    override suspend fun getProductsFilter(request: ProductSearchRequest): BaseResponse<ArrayList<ProductSearchData>> {
        try {
            val bindObject = retrofitBuilder.getBindObject()
            // If getBindObject returns null, the safe call leaves response null and no request is
            // made, but that null is still passed to baseResponse.
            val response = bindObject?.productSearchCall(request)
            return baseResponse(response)
        } catch (ex: Exception) {
            // The same catch pattern repeats in every method, so an exception from getBindObject
            // or from the network call ends up here.
            return handleServerExceptions(ex)
        }
    }

    /**
     * Unlike the search call, this one unpacks the request into separate arguments.
     */
    override suspend fun getProductsByCategory(request: ProductByCategoryRequest): BaseResponse<ProductByCategoryData> {
        // Logs only the category id, not the page or the sort order.
        Log.d(TAG, "getProductsByCategory: ${request.categoryID}")
        try {
            val bindObject = retrofitBuilder.getBindObject()
            // The priceOrder wrapper is reduced to its value before the call, so the endpoint
            // receives a raw price ordering rather than the request object.
            val response = bindObject?.productByCategoryCall(
                categoryID = request.categoryID,
                price = request.priceOrder.value,
                page = request.page
            )
            return baseResponse(response)
        } catch (ex: Exception) {
            return handleServerExceptions(ex)
        }
    }

    override suspend fun getColors(): BaseResponse<List<ColorObject>> {
        try {
            val bindObject = retrofitBuilder.getBindObject()
            val response = bindObject?.productColorsCall()
            return baseResponse(response)
        } catch (ex: Exception) {
            return handleServerExceptions(ex)
        }
    }

    override suspend fun getColorsSizes(request: ProductColorsSizesRequest): BaseResponse<ProductColorsSizesData> {
        try {
            val bindObject = retrofitBuilder.getBindObject()
            val response = bindObject?.productColorsSizesCall()
            return baseResponse(response)
        } catch (ex: Exception) {
            return handleServerExceptions(ex)
        }
    }

    /**
     * Only the request's id is forwarded to the details call.
     */
    override suspend fun getProductDetails(request: ProductDetailsRequest): BaseResponse<ProductData> {
        try {
            val bindObject = retrofitBuilder.getBindObject()
            val response = bindObject?.getProductDetails(request.id)
            return baseResponse(response)
        } catch (ex: Exception) {
            return handleServerExceptions(ex)
        }
    }

    override suspend fun addRate(request: AddRateRequest2): BaseResponse<Any> {
        try {
            val bindObject = retrofitBuilder.getBindObject()
            val response = bindObject?.addRate(request)
            return baseResponse(response)
        } catch (ex: Exception) {
            return handleServerExceptions(ex)
        }
    }

    /**
     * The caller picks which add-to-cart path the call targets through pathEndPoint; the request
     * body is sent alongside it unchanged.
     */
    override suspend fun addToCart(pathEndPoint: String, request: AddCartRequest): BaseResponse<Any> {
        try {
            val bindObject = retrofitBuilder.getBindObject()
            val response = bindObject?.addToCart(pathEndPoint,request)
            return baseResponse(response)
        } catch (ex: Exception) {
            return handleServerExceptions(ex)
        }
    }

    /**
     * Takes no arguments, so whatever cart the service returns depends only on how the bound
     * service is set up.
     */
    override suspend fun getCart(): BaseResponse<ArrayList<CartData>> {
        try {
            val bindObject = retrofitBuilder.getBindObject()
            val response = bindObject?.getCart()
            return baseResponse(response)
        } catch (ex: Exception) {
            return handleServerExceptions(ex)
        }
    }

    /**
     * The removal request goes to the service's removeModelType call.
     */
    override suspend fun removeCartItem(request: ItemRemovingRequest): BaseResponse<Any> {
        try {
            val bindObject = retrofitBuilder.getBindObject()
            val response = bindObject?.removeModelType(request)
            return baseResponse(response)
        } catch (ex: Exception) {
            return handleServerExceptions(ex)
        }
    }

    /**
     * The payload type is nullable, so a successful response may still carry no Coupon.
     */
    override suspend fun submitCoupon(request: SubmitCouponRequest): BaseResponse<Coupon?> {
        try {
            val bindObject = retrofitBuilder.getBindObject()
            val response = bindObject?.submitCoupon(request)
            return baseResponse(response)
        } catch (ex: Exception) {
            return handleServerExceptions(ex)
        }
    }

    /**
     * Returns the SelectedLocationData that the server sends back after it receives the location
     * request.
     */
    override suspend fun selectLocation(request: SelectLocationRequest): BaseResponse<SelectedLocationData> {
        try {
            val bindObject = retrofitBuilder.getBindObject()
            val response = bindObject?.selectLocation(request)
            return baseResponse(response)
        } catch (ex: Exception) {
            return handleServerExceptions(ex)
        }
    }


    /**
     * Discounts are looked up by an Int id, while the offer and save lookups below take String
     * ids.
     */
    override suspend fun getDiscountDetails(discountId: Int): BaseResponse<Discount> {
        try {
            val bindObject = retrofitBuilder.getBindObject()
            val response = bindObject?.getDiscountDetails(discountId)
            return baseResponse(response)
        } catch (ex: Exception) {
            return handleServerExceptions(ex)
        }
    }

    /**
     * Passes offerId through unchanged; any checks on it happen on the server side.
     */
    override suspend fun getOfferDetails(offerId: String): BaseResponse<Offer> {
        try {
            val bindObject = retrofitBuilder.getBindObject()
            val response = bindObject?.getOfferDetails(offerId)
            return baseResponse(response)
        } catch (ex: Exception) {
            return handleServerExceptions(ex)
        }
    }

    /**
     * The last lookup follows the same pattern, and its result is only a Save wrapped in a
     * BaseResponse.
     */
    override suspend fun getSaveDetails(saveId: String): BaseResponse<Save> {
        try {
            val bindObject = retrofitBuilder.getBindObject()
            val response = bindObject?.getSaveDetails(saveId)
            return baseResponse(response)
        } catch (ex: Exception) {
            return handleServerExceptions(ex)
        }
    }


}
