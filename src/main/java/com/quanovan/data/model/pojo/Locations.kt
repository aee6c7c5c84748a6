/*
 * Full address entry held by CartData, with recipient names and phone, nested country, governorate
 * and region objects, building, floor and apartment details, notes, coordinates and a formatted
 * address. locationId identifies the entry, matching the locationId that ConfirmReservation sends.
 * Coordinates are Doubles here, unlike Latlng, which keeps them as strings.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class Locations(
    @SerializedName("location_id") var locationId: Int? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("country") var country: Country? = null,
    @SerializedName("governorate") var governorate: Governerate? = null,
    @SerializedName("region") var region: Regoin? = null,
    @SerializedName("building_type") var buildingType: String? = null,
    @SerializedName("building_number") var buildingNumber: String? = null,
    @SerializedName("floor_no") var floorNo: String? = null,
    @SerializedName("apartment_number") var apartmentNumber: String? = null,
    @SerializedName("notes") var notes: String? = null,
    @SerializedName("lat") var lat: Double? = null,
    @SerializedName("lng") var lng: Double? = null,
    @SerializedName("address") var address: String? = null
)
