/*
 * Holds a purchase date and item, both as plain strings.
 */
package com.quanovan.data.model.requests.profile

data class MyPurchaseRequset(
    val date:String,
    val item:String
)
