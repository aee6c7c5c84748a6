/*
 * Supplies factory functions for the favorites screen's navigation actions, each wrapping an
 * action id with no arguments. The constructor is private, so these companion functions are the
 * only entry point. goToLogin hands off to the graph-wide NavGraphDirections.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.favorites.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

class FavoritesFragmentDirections private constructor() {
    companion object {
        fun displayFavStoreDetails(): NavDirections = ActionOnlyNavDirections(R.id.display_fav_store_details)

        fun actionFavoritesFragmentToProductDetailsFragment3(): NavDirections =
            ActionOnlyNavDirections(R.id.action_favoritesFragment_to_productDetailsFragment3)

        fun favToLogin(): NavDirections = ActionOnlyNavDirections(R.id.fav_to_login)

        fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
    }
}
