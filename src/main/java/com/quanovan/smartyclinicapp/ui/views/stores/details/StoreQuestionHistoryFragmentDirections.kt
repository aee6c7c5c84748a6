/*
 * Builds NavDirections for this screen's two exits. The store-details action is an argument-free
 * ActionOnlyNavDirections, so no store id travels with it, and login comes from graph-wide
 * NavGraphDirections.
 */
package com.quanovan.smartyclinicapp.ui.views.stores.details

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

class StoreQuestionHistoryFragmentDirections private constructor() {
    companion object {
        fun actionStoreQuestionHistoryFragmentToStoreDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_storeQuestionHistoryFragment_to_storeDetailsFragment)

        fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
    }
}
