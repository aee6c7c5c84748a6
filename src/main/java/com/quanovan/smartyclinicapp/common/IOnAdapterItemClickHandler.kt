/*
 * Handler for adapter item clicks and add-to-cart requests, each receiving a progress button with
 * its ids. Both methods have empty default bodies, and only onItemClicked lets the button be
 * omitted, defaulting to null.
 */
package com.quanovan.smartyclinicapp.common

interface IOnAdapterItemClickHandler {

    fun onItemClicked(
        itemId: Int?,
        type: String,
        progressButton: ProgressButton? = null
    ) {
    }


    fun addToCart(
        pathEndPoint: String,
        furnitureId: Int?,
        modelType: String?,
        modelId: Int?,
        qty: Int?,
        progressButton: CircleProgressButton
    ) {
    }

}
