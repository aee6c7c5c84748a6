/*
 * Carries one saved location's contact, coordinates and address details for an update request.
 */
package com.quanovan.data.model.requests.profile.location

/**
 * The location_id and the country, governorate and region ids are Int, while lat, lng and
 * phone_verified are kept as String.
 */
data class UpdateLocationRequest(
    val location_id: Int,
    val first_name: String,
    val last_name: String,
    val phone: String,
    val lat: String,
    val lng: String,
    val address: String,
    val country_id: Int,
    val governorate_id: Int,
    val region_id: Int,
    val building_type: String,
    val building_number: String,
    val floor_no: String,
    val apartment_number: String,
    val notes: String,
    val phone_verified: String,
    val country_code: String,
)
