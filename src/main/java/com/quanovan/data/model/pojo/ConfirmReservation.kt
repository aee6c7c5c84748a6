/*
 * Carries a chosen booking slot and service between screens as a Parcelable, and names every
 * property after its snake_case JSON key. The constructor must supply the slot, service, model and
 * clinic values. The trailing vars default to null and can be filled in afterwards: birthday,
 * names, phone, coupon, location id and payment method.
 */
package com.quanovan.data.model.pojo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Kotlin names and keys differ in places. Property day reads the month key, time reads time_from
 * and monthIndex reads month_id, so renaming either side breaks the mapping.
 */
@Parcelize
data class ConfirmReservation(
    @SerializedName("price") val price: Float?,
    @SerializedName("day_id") val dayID: Int,
    @SerializedName("day_name") val dayName: String,
    @SerializedName("month_id") val monthIndex: Int,
    @SerializedName("month_name") val monthName: String,
    @SerializedName("month") val day: String,
    @SerializedName("year") val year: String,
    @SerializedName("time_from") val time: String?,
    @SerializedName("time_to") val timeTo: String?,
    @SerializedName("service_type_name") val serviceType: String,
    @SerializedName("service_type_id") val serviceTypeId: Int,
    @SerializedName("model_type") val modelType: String,
    @SerializedName("model_id") val modelId: Int?,
    @SerializedName("service_id") val serviceId: Int?,
    @SerializedName("clinic_id") val clinicId: Int?,
    @SerializedName("has_location") val hasLocation: Boolean?,
    @SerializedName("booking_date") val bookingDate: String?,
    @SerializedName("birthday") var birthday: String? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("coupon_code") var couponCode: String? = null,
    @SerializedName("location_id") var locationId: Int? = null,
    @SerializedName("payment_method") var paymentMethod: String? = null
) : Parcelable
