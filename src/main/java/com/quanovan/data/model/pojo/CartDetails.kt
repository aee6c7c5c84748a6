/*
 * Describes one cart line: the model it belongs to, the service, price, quantity, and the chosen
 * colour and size. Every field is nullable except the image list, which starts empty.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

/**
 * Kotlin names say product where the JSON keys say service, so productId, productName and
 * productImages read service_id, service_name and service_images.
 */
data class CartDetails(
    @SerializedName("model_type") var modelType: String? = null,
    @SerializedName("model_id") var modelId: Int? = null,
    @SerializedName("service_id") var productId: Int? = null,
    @SerializedName("service_name") var productName: String? = null,
    @SerializedName("service_images") var productImages: List<Image> = arrayListOf(),
    @SerializedName("price") var price: Float? = null,
    @SerializedName("qty") var qty: Int? = null,
    @SerializedName("color_id") var colorId: Int? = null,
    @SerializedName("color_code") var colorCode: String? = null,
    @SerializedName("size_id") var sizeId: Int? = null,
    @SerializedName("size_name") var sizeName: String? = null
)
