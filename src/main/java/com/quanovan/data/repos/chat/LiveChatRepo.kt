/*
 * Declares suspendable live chat operations, each wrapped in BaseResponse: sending a message,
 * loading one clinic's history by ID and listing all chat rooms.
 */
package com.quanovan.data.repos.chat

import com.quanovan.data.model.pojo.LiveChatRoomData
import com.quanovan.data.model.pojo.LiveMessageData
import com.quanovan.data.model.requests.chat.SendLiveRequest
import com.quanovan.data.remote.BaseResponse

interface LiveChatRepo {
    suspend fun send(request: SendLiveRequest): BaseResponse<Any>
    suspend fun getHistory(clinicID: Int): BaseResponse<List<LiveMessageData>>
    suspend fun liveGetAllChats(): BaseResponse<List<LiveChatRoomData>>
}
