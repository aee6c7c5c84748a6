/*
 * Declares suspending order operations, each returning a BaseResponse: checkout, reservation
 * confirmation, argument-free current and past order lists, and details of one order by its
 * integer id.
 */
package com.quanovan.data.repos.home.order

import com.quanovan.data.model.pojo.ConfirmReservation
import com.quanovan.data.model.pojo.Order
import com.quanovan.data.model.requests.CheckoutRequest
import com.quanovan.data.remote.BaseResponse

interface OrderRepo {
    suspend fun checkout(request: CheckoutRequest) : BaseResponse<Order>
    suspend fun confirmReservation(reservation: ConfirmReservation):BaseResponse<Order>
    suspend fun getCurrentOrders():BaseResponse<ArrayList<Order>>
    suspend fun getPastOrders():BaseResponse<ArrayList<Order>>
    suspend fun getOrderDetails(order_id:Int):BaseResponse<Order>

}
