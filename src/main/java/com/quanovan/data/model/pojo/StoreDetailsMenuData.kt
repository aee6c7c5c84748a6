/*
 * Models one store menu section parsed by Gson, with its nested subcategories and its products.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

/**
 * Overrides image and name to satisfy CategoryAdapterData; products is read from the JSON key
 * "services".
 */
data class StoreDetailsMenuData(
    @SerializedName("id")val id : Int,
    @SerializedName("menu_id")val menuID : Int,
    @SerializedName("code")var code : String?=null,
    @SerializedName("image")override var image : String,
    @SerializedName("name")override var name : String,
    @SerializedName("subcategories")var subcategories : ArrayList<Category> = arrayListOf(),
    @SerializedName("services")val products : List<StoreDetailsMenuProductData>
): CategoryAdapterData
