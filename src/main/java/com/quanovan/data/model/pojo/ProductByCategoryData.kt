/*
 * Gson-mapped grouping of one Category with its ProductDetailsDto list, read from the JSON
 * "services" key.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ProductByCategoryData(
    @SerializedName("category")
    var category: Category? = Category(),

    @SerializedName("services")
    var products: ArrayList<ProductDetailsDto> = arrayListOf()
)
