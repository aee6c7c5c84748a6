/*
 * Gson-mapped branch record for store details, with each property read from the JSON key in its
 * annotation.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

/**
 * Gson skips this constructor, so a missing key leaves non-null properties such as workingTimes or
 * phone null.
 */
data class StoreDetailsBranchesData(
        @SerializedName("id")
        val id: Int,
        @SerializedName("branch_id")
        val branch_id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("address")
        val address: String,
        @SerializedName("phone")
        val phone: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("timetable")
        val workingTimes: List<StoreDetailsBranchesTime>,
        @SerializedName("logo")
        val logo: String
)
