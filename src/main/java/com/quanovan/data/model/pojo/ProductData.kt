/*
 * Service detail response holding the service and its rates; either may be null.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

data class ProductData(
    @SerializedName("service")
    val service: ProductDetailsDto?,
    @SerializedName("rates")
    val rates: ArrayList<Rates>?
)
