/*
 * Holds a contact message with the sender's name, email and phone, all required.
 */
package com.quanovan.data.model.requests.profile

data class ContactusRequest(
    val first_name:String,
    val last_name:String,
    val email:String,
    val phone:String,
    val message:String
)
