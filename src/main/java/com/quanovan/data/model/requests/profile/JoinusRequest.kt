/*
 * Collects a clinic join form with every field required: specialization ids as a list, location
 * ids, owner contact and notes.
 */
package com.quanovan.data.model.requests.profile

import java.util.ArrayList

data class JoinusRequest(
    val clinic_name:String,
 val branches_count:Int,
 val specialization_id:ArrayList<Int>,
 val country_id:Int,
 val governorate_id:Int,
 val region_id:Int,
 val lat:String,
 val lng:String,
 val owner_name:String,
 val owner_phone:String,
 val owner_email:String,
 val time_to_contact:String,
 val notes:String,
 val social_account:String,
 val address:String
)
