/*
 * Turns a list of Address results into the first entry's first address line.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.addresses

import android.location.Address

fun addressJob(address: List<Address>?): String {
    val job = address?.firstOrNull()
    // A null or empty list, or a missing line, gives the string "null" because toString is called
    // on a nullable value.
    val fullAddress = job?.getAddressLine(0).toString()
    return fullAddress
}
