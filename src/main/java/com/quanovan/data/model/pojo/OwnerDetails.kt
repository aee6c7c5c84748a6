/*
 * Owner profile with contact details, avatar and image references, and the clinics attached to it
 * as StoreDetailsGeneralData. Every field, the list included, may be null.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class OwnerDetails(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("avatar") var avatar: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("clinics") var clinics: List<StoreDetailsGeneralData>? = null
)
