package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

/**
 * This data class will mimic the structure of the pagination object that is returned along with the list of records from the server.
 */
data class Paginator(

    @SerializedName("total")
    val total : Int,

    @SerializedName("count")
    val count : Int,

    @SerializedName("currentPage")
    val currentPage : Int,

    @SerializedName("lastPage")
    val lastPage : Int,

    @SerializedName("hasMorePages")
    val hasMorePages : Boolean,

    @SerializedName("nextPageUrl")
    val nextPageUrl : String,

    @SerializedName("previousPageUrl")
    val previousPageUrl: String
)
