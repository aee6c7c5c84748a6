/*
 * Connects the chat screens to three repositories: support tickets, per-order rooms and live
 * clinic chats. Each public method launches a coroutine in viewModelScope, so pending work is
 * cancelled when the ViewModel is cleared. It builds a request object where the repository needs
 * one, then posts the repository's BaseResponse into the matching MutableLiveData that the UI
 * observes. The methods share no state besides these LiveData fields.
 */
package com.quanovan.smartyclinicapp.ui.views.chat.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.LiveChatRoomData
import com.quanovan.data.model.pojo.LiveMessageData
import com.quanovan.data.model.pojo.OrderMessageData
import com.quanovan.data.model.pojo.OrderRoomsData
import com.quanovan.data.model.pojo.SendOrderData
import com.quanovan.data.model.pojo.SendSupportData
import com.quanovan.data.model.pojo.SupportTicketData
import com.quanovan.data.model.requests.OrderSendCallRequest
import com.quanovan.data.model.requests.TicketSendCallRequest
import com.quanovan.data.model.requests.chat.OrderMessagesRequest
import com.quanovan.data.model.requests.chat.SendLiveRequest
import com.quanovan.data.remote.BaseResponse
import com.quanovan.data.repos.chat.LiveChatRepo
import com.quanovan.data.repos.chat.OrderChatRepo
import com.quanovan.data.repos.chat.SupportChatRepo
import kotlinx.coroutines.launch

class ChatViewModel(
    private val orderChatRepo: OrderChatRepo,
    private val supportChatRepo: SupportChatRepo,
    private val liveChatRepo: LiveChatRepo,
    private val sharedPreferencesManager: SharedPreferencesManager
) : ViewModel() {

    private val TAG = "ChatViewModel"
    /**
     * Each field receives the result of exactly one method below; because postValue is used, two
     * results arriving before the main thread dispatches leave observers seeing only the last one.
     */
    val supportTicketResponse = MutableLiveData<BaseResponse<List<SupportTicketData>>>()
    val sendSupportResponse = MutableLiveData<BaseResponse<SendSupportData>>()
    val orderRoomsResponse = MutableLiveData<BaseResponse<List<OrderRoomsData>>>()
    val orderMessagesResponse = MutableLiveData<BaseResponse<OrderMessageData>>()
    val orderSendResponse = MutableLiveData<BaseResponse<SendOrderData>>()
    val liveMessagesResponse = MutableLiveData<BaseResponse<List<LiveMessageData>>>()
    val sendLiveResponse = MutableLiveData<BaseResponse<Any>>()
    val liveChatRoomsResponse = MutableLiveData<BaseResponse<List<LiveChatRoomData>>>()

    fun getSupportChatHistory() {
        viewModelScope.launch {
            // The !! throws a NullPointerException inside the coroutine whenever the repository
            // returns null, so no value is posted in that case.
            supportTicketResponse.postValue(supportChatRepo.getHistory()!!)
        }
    }
    fun sendToSupport(message: String) {
        viewModelScope.launch {
            Log.d(TAG, "sendToSupport")
            val request = TicketSendCallRequest(message)
            // The same !! rule applies here.
            sendSupportResponse.postValue(supportChatRepo.send(request)!!)
        }
    }

    fun getOrderRoomsHistory() {
        viewModelScope.launch {
            orderRoomsResponse.postValue(orderChatRepo.getRooms()!!)
        }
    }

    fun getRoomMessagesHistory(orderID: Int) {
        viewModelScope.launch {
            val request = OrderMessagesRequest(orderID)
            // Only the order id goes into the request; its messages come back as one
            // OrderMessageData rather than a list.
            orderMessagesResponse.postValue(orderChatRepo.getRoomHistory(request)!!)
        }
    }

    fun sendToOrder(message: String, orderID: Int) {
        viewModelScope.launch {
            // OrderSendCallRequest takes the message first and the id second, which is the reverse
            // of SendLiveRequest below.
            val request = OrderSendCallRequest(message,orderID)
            orderSendResponse.postValue(orderChatRepo.send(request)!!)
        }
    }

    fun getLiveChatHistory(clinic: Int) {
        viewModelScope.launch {
            liveMessagesResponse.postValue(liveChatRepo.getHistory(clinic)!!)
        }
    }

    fun sendToLive(message: String, clinic: Int) {
        viewModelScope.launch {
            // The clinic id comes first here, so swapping the arguments when editing would change
            // which value goes where.
            val request = SendLiveRequest(clinic, message)
            sendLiveResponse.postValue(liveChatRepo.send(request)!!)
        }
    }

    fun getAllLiveChatRooms() {
        viewModelScope.launch {
            // Rooms for all clinics land in liveChatRoomsResponse, separate from the per-clinic
            // messages in liveMessagesResponse.
            liveChatRoomsResponse.postValue(liveChatRepo.liveGetAllChats()!!)
        }

    }
}
