/*
 * Implements LiveChatRepo by calling the matching EndPoints method through the shared
 * RetrofitBuilder and passing the result to baseResponse. Each method catches any exception and
 * hands it to handleServerExceptions. Network and parsing failures therefore return the
 * server_error response, while other exceptions still propagate.
 */
package com.quanovan.data.repos.chat

import com.quanovan.data.model.pojo.LiveChatRoomData
import com.quanovan.data.model.pojo.LiveMessageData
import com.quanovan.data.model.requests.chat.SendLiveRequest
import com.quanovan.data.remote.BaseResponse
import com.quanovan.data.remote.RetrofitBuilder
import com.quanovan.data.repos.RepositoryResponse

class LiveChatRepoImpl(private val retrofitBuilder: RetrofitBuilder):LiveChatRepo, RepositoryResponse {

    override suspend fun send(request: SendLiveRequest): BaseResponse<Any> {
        return try {
            // If getBindObject() returns null, the argument is null and baseResponse's fallback
            // branch throws NullPointerException, which ends as server_error.
            baseResponse(retrofitBuilder.getBindObject()?.liveSendCall(request))
        }catch (ex: Exception){
            handleServerExceptions(ex)
        }
    }

    override suspend fun getHistory(clinicID: Int): BaseResponse<List<LiveMessageData>> {
        return try {
            baseResponse(retrofitBuilder.getBindObject()?.liveChatMessagesCall(clinicID))
        }catch (ex: Exception){
            handleServerExceptions(ex)
        }
    }

    override suspend fun liveGetAllChats(): BaseResponse<List<LiveChatRoomData>> {
        return try {
        baseResponse(retrofitBuilder.getBindObject()?.liveGetAllChats())
    }catch (ex: Exception){
        handleServerExceptions(ex)
    }
    }

}
