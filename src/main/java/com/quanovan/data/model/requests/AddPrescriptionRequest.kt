/*
 * Groups country ID, shop ID and photo File, without Gson key annotations.
 */
package com.quanovan.data.model.requests

import java.io.File

data class AddPrescriptionRequest(
    val countryID: Int,
    val shopID: Int,
    val photo: File,

)
