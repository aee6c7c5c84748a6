/*
 * Exposes the region filter screen's only outgoing direction, which reuses the graph-wide login
 * action.
 */
package com.quanovan.smartyclinicapp.ui.views.stores.searchResult

import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.NavGraphDirections

class ClinicRegionFilterFragmentDirections private constructor() {
    companion object {
        fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
    }
}
