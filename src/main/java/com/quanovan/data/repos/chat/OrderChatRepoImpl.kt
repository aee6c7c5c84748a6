/*
 * Fetches the order chat rooms, sends an order message and loads one order's message history
 * through the Retrofit service held in retrofitBuilder.bindObject. Every method follows the same
 * path: make the suspend call, hand its result to baseResponse, and if anything throws an
 * Exception, return handleServerExceptions(e) instead, so failures come back to the caller as a
 * BaseResponse.
 */
package com.quanovan.data.repos.chat

import android.util.Log

import com.quanovan.data.model.pojo.OrderMessageData
import com.quanovan.data.model.pojo.OrderRoomsData
import com.quanovan.data.model.pojo.SendOrderData
import com.quanovan.data.model.requests.OrderSendCallRequest
import com.quanovan.data.model.requests.chat.OrderMessagesRequest
import com.quanovan.data.remote.BaseResponse
import com.quanovan.data.remote.RetrofitBuilder
import com.quanovan.data.repos.RepositoryResponse

class OrderChatRepoImpl constructor(
    private val retrofitBuilder: RetrofitBuilder
) : RepositoryResponse, OrderChatRepo {

    private val TAG = "OrderChatRepoImpl"
    override suspend fun getRooms(): BaseResponse<List<OrderRoomsData>> {
        return try {
            baseResponse(retrofitBuilder.bindObject?.roomsCall())
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun send(request: OrderSendCallRequest): BaseResponse<SendOrderData> {
        return try {
            baseResponse(retrofitBuilder.bindObject?.orderSendCall(request))
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun getRoomHistory(request: OrderMessagesRequest): BaseResponse<OrderMessageData> {
        return try {
            // Only orderID from the request is passed on; if bindObject is null, the safe call
            // makes no request and baseResponse receives null.
            baseResponse(retrofitBuilder.bindObject?.roomMessagesCall(request.orderID))
        } catch (e: Exception) {
            // Logs the failure message at debug level before converting it; this is the only
            // method here that logs.
            Log.d(TAG, "getRoomHistory: "+e.message)
            handleServerExceptions(e)
        }
    }
}
