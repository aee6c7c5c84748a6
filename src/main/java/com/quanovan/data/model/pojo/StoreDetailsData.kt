/*
 * Gson maps the whole store-details payload, one object holding the shop's general data and a
 * separate list for each content section.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys differ from the property names (clinic to shop, medical_offers to saves), so
 * edit the SerializedName strings only to follow server keys; renaming properties leaves parsing
 * unchanged.
 */
data class StoreDetailsData(
    @SerializedName("clinic") val shop: StoreDetailsGeneralData,
    @SerializedName("most_wanted_services") val mostWantedProducts: List<StoreDetailsMostWantedData>,
    @SerializedName("menu") val menu: List<StoreDetailsMenuData>,
    @SerializedName("special_offers") val offers: List<StoreDetailsOffersData>,
    @SerializedName("medical_offers") val saves: List<StoresDetailsSavesData>,
    @SerializedName("discounts") val discounts: List<StoreDetailsDiscountsData>,
    @SerializedName("branches") val branches:List<StoreDetailsBranchesData>,
    @SerializedName("rates") val rates:ArrayList<StoreDetailsRatesData>
)
