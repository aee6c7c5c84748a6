/*
 * Holds one order as Gson parses it from JSON, binding each property to a snake_case key and
 * nesting the clinic, customer, location, note and order detail objects.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also creates a no-argument constructor; keys missing
 * from the JSON keep these defaults, so nested objects start as empty instances while scalar
 * fields stay null.
 */
data class Order(
    @SerializedName("order_id")
    var orderId: Int? = null,
    @SerializedName("order_code")
    var orderCode: String? = null,
    @SerializedName("clinic")
    var clinic: Clinic? = Clinic(),
    @SerializedName("customer")
    var customer: Customer? = Customer(),
    @SerializedName("location_info")
    var location: Location? = Location(),
    @SerializedName("coupon_code")
    var couponCode: String? = null,
    @SerializedName("coupon_price")
    var couponPrice: Int? = null,
    @SerializedName("price")
    var price: Int? = null,
    @SerializedName("order_status")
    var orderStatus: String? = null,
    @SerializedName("status_pay")
    var statusPay: String? = null,
    @SerializedName("payment_method")
    var paymentMethod: String? = null,
    @SerializedName("note")
    var note: Note? = Note(),
    @SerializedName("amount")
    var amount: String? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("time")
    var time: String? = null,
    @SerializedName("format_date")
    var formatDate: String? = null,
    @SerializedName("order_detail")
    var orderDetail: OrderDetail? = OrderDetail()
)
