/*
 * Describes what an order contains: its service type, collection and booking details as nested
 * objects, plus a model id and model type.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

/**
 * Each nested object defaults to an empty instance and stays non-null unless the JSON sends null.
 */
data class OrderDetail(
    @SerializedName("order_detail_id")
    var orderDetailId: Int? = null,
    @SerializedName("service_type")
    var serviceType: ServiceType? = ServiceType(),
    @SerializedName("collection")
    var collection: Collection? = Collection(),
    @SerializedName("booking_details")
    var bookingDetails: BookingDetails? = BookingDetails(),
    @SerializedName("model_id")
    var modelId: Int? = null,
    @SerializedName("model_type")
    var modelType: String? = null
)
