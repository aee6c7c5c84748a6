/*
 * Lists directions from the nearby search result screen: an argument-free action to store details
 * and the shared graph-wide login action.
 */
package com.quanovan.smartyclinicapp.ui.views.stores.searchResult

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

class StoreSearchNearByResultFragmentDirections private constructor() {
    companion object {
        /**
         * The action id alone is enough here, so no argument Bundle is built.
         */
        fun actionStoreSearchNearByResultFragmentToStoreDetailsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_storeSearchNearByResultFragment_to_storeDetailsFragment)

        fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
    }
}
