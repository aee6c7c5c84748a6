/*
 * Implements the support ticket repository over the Retrofit service in
 * retrofitBuilder.bindObject, passing each call's result to baseResponse and turning any thrown
 * Exception into a BaseResponse through handleServerExceptions, so failures are returned rather
 * than thrown.
 */
package com.quanovan.data.repos.chat

import com.quanovan.data.model.pojo.SendSupportData
import com.quanovan.data.model.pojo.SupportTicketData
import com.quanovan.data.model.requests.TicketSendCallRequest
import com.quanovan.data.remote.BaseResponse
import com.quanovan.data.remote.RetrofitBuilder
import com.quanovan.data.repos.RepositoryResponse

class SupportChatRepoImpl constructor(
    private val retrofitBuilder: RetrofitBuilder
) : RepositoryResponse, SupportChatRepo {
    override suspend fun getHistory(): BaseResponse<List<SupportTicketData>> {
        return try {
            // If bindObject is null, the safe call makes no request and baseResponse receives
            // null.
            baseResponse(retrofitBuilder.bindObject?.ticketCall())
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun send(request: TicketSendCallRequest): BaseResponse<SendSupportData> {
        return try {
            baseResponse(retrofitBuilder.bindObject?.ticketSendCall(request))
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }
}
