/*
 * Declares suspendable order chat operations, each wrapped in BaseResponse: sending a message,
 * listing rooms, and loading one room's history selected by an OrderMessagesRequest.
 */
package com.quanovan.data.repos.chat

import com.quanovan.data.model.pojo.OrderMessageData
import com.quanovan.data.model.pojo.OrderRoomsData
import com.quanovan.data.model.pojo.SendOrderData
import com.quanovan.data.model.requests.OrderSendCallRequest
import com.quanovan.data.model.requests.chat.OrderMessagesRequest
import com.quanovan.data.remote.BaseResponse

interface OrderChatRepo {
    suspend fun send(request: OrderSendCallRequest): BaseResponse<SendOrderData>
    suspend fun getRooms(): BaseResponse<List<OrderRoomsData>>
    suspend fun getRoomHistory(request: OrderMessagesRequest): BaseResponse<OrderMessageData>
}
