/*
 * Models one store menu product, parsed by Gson and Parcelable so it can be passed between Android
 * components.
 */
package com.quanovan.data.model.pojo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreDetailsMenuProductData(
    @SerializedName("id")val id : Int,
    @SerializedName("service_id")val serviceId : Int,
    @SerializedName("slug")var slug : String?=null,
    @SerializedName("name")val name : String?=null,
    @SerializedName("description")val description : String?=null,
    @SerializedName("price")val price: Float,
    @SerializedName("video")val video: String?,
    @SerializedName("icon")val icon: String,
    @SerializedName("images")val images: List<Image>,
    @SerializedName("favourite")var fav: Boolean,
    @SerializedName("is_rate") var isRate: Boolean?=null,
    @SerializedName("rate") val rate: Float,
    @SerializedName("rate_count") val rate_count: Int,
    @SerializedName("model_type") val model_type: String,
    var categoryID: Int
):Parcelable {
    /**
     * Read-only alias of fav; it is not a constructor property, so Parcelize does not write it.
     */
    val isFav: Boolean get() = fav
}
