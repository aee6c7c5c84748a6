/*
 * Gson-mapped record tying an id to an Order plus lists of Details and Files.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Defaults start a new instance with an empty Order and empty lists.
 */
data class Prescription(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("order")
    var order: Order? = Order(),

    @SerializedName("details")
    var details: ArrayList<Details> = arrayListOf(),

    @SerializedName("files")
    var files: ArrayList<Files> = arrayListOf()
)
