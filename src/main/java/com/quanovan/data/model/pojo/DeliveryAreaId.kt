/*
 * Gson binds id, delivery_area_id and a nested country object here; missing keys leave those
 * fields null.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class DeliveryAreaId(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("delivery_area_id")
    var deliveryAreaId: Int? = null,
    @SerializedName("country")
    var country: Country? = null
) {
}
