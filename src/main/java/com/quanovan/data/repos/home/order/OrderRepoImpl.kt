/*
 * Fetches order details, current and past orders, and submits checkouts and reservation
 * confirmations through the service held by RetrofitBuilder. Every method follows one pattern:
 * call the service, hand the raw response to baseResponse, and pass any thrown Exception to
 * handleServerExceptions. Callers therefore always get a BaseResponse back instead of an
 * exception.
 */
package com.quanovan.data.repos.home.order

import com.quanovan.data.model.pojo.ConfirmReservation
import com.quanovan.data.model.pojo.Order
import com.quanovan.data.model.requests.CheckoutRequest
import com.quanovan.data.remote.BaseResponse
import com.quanovan.data.remote.RetrofitBuilder
import com.quanovan.data.repos.RepositoryResponse

class OrderRepoImpl(private val retrofitBuilder: RetrofitBuilder) : OrderRepo,RepositoryResponse {
    override suspend fun getOrderDetails(order_id: Int): BaseResponse<Order> {
        return try {
            // bindObject is nullable, so the safe call leaves response null when it is unset, and
            // that null still goes to baseResponse.
            val response = retrofitBuilder.bindObject?.getOrderDetails(order_id)
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun getCurrentOrders(): BaseResponse<ArrayList<Order>> {
        return try {
            val response = retrofitBuilder.bindObject?.getCurrentOrders()
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun getPastOrders(): BaseResponse<ArrayList<Order>> {
        return try {
            val response = retrofitBuilder.bindObject?.getPastOrders()
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    /**
     * This follows the same pattern as the reads, with the CheckoutRequest passed to the service
     * unchanged.
     */
    override suspend fun checkout(request: CheckoutRequest): BaseResponse<Order> {
        return try {
            val response = retrofitBuilder.bindObject?.checkout(request)
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun confirmReservation(reservation:ConfirmReservation): BaseResponse<Order> {
        return try {
            val response = retrofitBuilder.bindObject?.confirmReservation(reservation)
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

}
