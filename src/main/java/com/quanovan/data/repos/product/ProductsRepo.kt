/*
 * Declares the suspend calls for products, colors and sizes, offers, discounts, ratings, the cart,
 * location selection, saves and coupons. Each call returns its payload wrapped in a BaseResponse,
 * so callers read both the result and its status from one object. Every method is a suspend
 * function, so it can only be called from a coroutine or another suspend function.
 */
package com.quanovan.data.repos.product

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

interface ProductsRepo {
    suspend fun getProductsByCategory(request: ProductByCategoryRequest): BaseResponse<ProductByCategoryData>

    suspend fun getColorsSizes(request: ProductColorsSizesRequest): BaseResponse<ProductColorsSizesData>

    suspend fun getProductDetails(request: ProductDetailsRequest): BaseResponse<ProductData>

    /**
     * Offer ids are passed as a String, while discount ids are passed as an Int.
     */
    suspend fun getOfferDetails(offerId: String): BaseResponse<Offer>

    suspend fun getDiscountDetails(discountId: Int): BaseResponse<Discount>

    suspend fun getColors(): BaseResponse<List<ColorObject>>

    /**
     * Takes a ProductSearchRequest and returns a mutable ArrayList of matches rather than a
     * read-only List.
     */
    suspend fun getProductsFilter(request: ProductSearchRequest): BaseResponse<ArrayList<ProductSearchData>>

    /**
     * The Any payload means callers get no typed result back and mostly use the response's status.
     */
    suspend fun addRate(request: AddRateRequest2): BaseResponse<Any>

    suspend fun getCart(): BaseResponse<ArrayList<CartData>>

    /**
     * Takes a caller-supplied pathEndPoint string in addition to the AddCartRequest.
     */
    suspend fun addToCart(pathEndPoint: String, request: AddCartRequest): BaseResponse<Any>

    suspend fun removeCartItem(request: ItemRemovingRequest): BaseResponse<Any>

    suspend fun selectLocation(request: SelectLocationRequest): BaseResponse<SelectedLocationData>

    suspend fun getSaveDetails(saveId: String): BaseResponse<Save>

    /**
     * The payload is nullable, so a response may carry no Coupon, and callers must handle null.
     */
    suspend fun submitCoupon(request: SubmitCouponRequest): BaseResponse<Coupon?>
}
