/*
 * Loads order data for the order screens. Each request method launches a coroutine in
 * viewModelScope, awaits OrderRepo, and posts the response to its own LiveData for observers.
 * Because postValue is used, results may be delivered from any thread. The launched work is tied
 * to the ViewModel's lifetime. The three fetch methods drop a null response, which leaves the
 * previous value in place, whereas confirmReservation posts whatever it receives.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.orders.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanovan.data.model.pojo.ConfirmReservation
import com.quanovan.data.model.pojo.Order
import com.quanovan.data.remote.BaseResponse
import com.quanovan.data.repos.home.order.OrderRepo
import kotlinx.coroutines.launch

class OrdersViewModel(private val orderRepo: OrderRepo) : ViewModel() {

    val orderDetailsMutableLiveData = MutableLiveData<BaseResponse<Order>>()
    val currentOrdersMutableLiveData = MutableLiveData<BaseResponse<ArrayList<Order>>>()
    val pastOrdersMutableLiveData = MutableLiveData<BaseResponse<ArrayList<Order>>>()
    val checkoutLiveData = MutableLiveData<BaseResponse<Order>>()

    /**
     * These hold the order last clicked in the current and past lists. Nothing in this class
     * writes them.
     */
    val currentItemClickedLiveData = MutableLiveData<Order>()
    val pastItemClickedLiveData = MutableLiveData<Order>()

    /**
     * The order_id is passed to the repository unchanged, and the result lands in
     * orderDetailsMutableLiveData.
     */
    fun getOrderDetails(order_id: Int) {
        viewModelScope.launch {
            val orderDetailsApiResponse = orderRepo.getOrderDetails(order_id)
            orderDetailsApiResponse?.let {
                orderDetailsMutableLiveData.postValue(it)
            }
        }
    }

    fun getCurrentOrders() {
        viewModelScope.launch {
            val currentOrdersApiResponse = orderRepo.getCurrentOrders()
            currentOrdersApiResponse?.let {
                currentOrdersMutableLiveData.postValue(it)
            }
        }
    }

    fun getPastOrders() {
        viewModelScope.launch {
            val pastOrdersApiResponse = orderRepo.getPastOrders()
            pastOrdersApiResponse?.let {
                pastOrdersMutableLiveData.postValue(it)
            }
        }

    }

    /**
     * The result goes to checkoutLiveData, not orderDetailsMutableLiveData, so observers of the
     * two stay separate.
     */
    fun confirmReservation(reservation: ConfirmReservation) {
        viewModelScope.launch {
            val confirmReservationApiResponse =
                orderRepo.confirmReservation(reservation)
            // The value is posted without a null check, unlike the fetch methods above, so
            // checkoutLiveData observers must handle a null value.
            checkoutLiveData.postValue(confirmReservationApiResponse)
        }
    }


}
