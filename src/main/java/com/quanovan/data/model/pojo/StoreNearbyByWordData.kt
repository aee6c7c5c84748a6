/*
 * Wraps the list read from the clinics key, held in the property furnitures.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class StoreNearbyByWordData(
    @SerializedName("clinics")
    val furnitures: List<StoresNearbyByWordFurnitureData>
)
