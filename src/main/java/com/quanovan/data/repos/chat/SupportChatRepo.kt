/*
 * Declares the support ticket operations: loading the ticket list and sending a ticket message,
 * each result wrapped in a BaseResponse.
 */
package com.quanovan.data.repos.chat

import com.quanovan.data.model.pojo.SendSupportData
import com.quanovan.data.model.pojo.SupportTicketData
import com.quanovan.data.model.requests.TicketSendCallRequest
import com.quanovan.data.remote.BaseResponse

interface SupportChatRepo {
    suspend fun getHistory(): BaseResponse<List<SupportTicketData>>
    suspend fun send(request: TicketSendCallRequest): BaseResponse<SendSupportData>
}
