/*
 * Builds argument-free NavDirections for navigation actions out of the home screen, each one a
 * value that NavController.navigate can take. Every method but goToLogin wraps a single R.id
 * action in ActionOnlyNavDirections. No state is shared, so calls can happen in any order and each
 * call returns a new object.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.home.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

/**
 * The private constructor means this class cannot be instantiated, so every direction is reached
 * through the companion object.
 */
class HomeFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and an empty arguments Bundle, so none of
     * these destinations receive arguments through these directions. This id is separate from the
     * one goToLogin uses.
     */
    fun hometologin(): NavDirections = ActionOnlyNavDirections(R.id.hometologin)

    fun hometoself(): NavDirections = ActionOnlyNavDirections(R.id.hometoself)

    fun actionHomeFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_profileFragment)

    fun actionHomeFragmentToDiscountsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_discountsFragment)

    fun actionHomeFragmentToDiscountDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_discountDetailsFragment)

    fun viewOfferDetails(): NavDirections = ActionOnlyNavDirections(R.id.view_offerDetails)

    fun viewSaveDetails(): NavDirections = ActionOnlyNavDirections(R.id.view_saveDetails)

    fun actionHomeFragmentToNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_notificationsFragment)

    fun displayStoreDetails(): NavDirections = ActionOnlyNavDirections(R.id.display_store_details)

    fun openQrCodeReader(): NavDirections = ActionOnlyNavDirections(R.id.open_qr_code_reader)

    fun startResultForCategory(): NavDirections =
        ActionOnlyNavDirections(R.id.startResultForCategory)

    /**
     * The capitalised name does not follow the casing of the other methods, so callers must spell
     * it exactly as written here.
     */
    fun StartResultForNearBy(): NavDirections = ActionOnlyNavDirections(R.id.StartResultForNearBy)

    fun displayProductsBySearchWord(): NavDirections =
        ActionOnlyNavDirections(R.id.display_products_by_search_word)

    fun displayProductsByCategory(): NavDirections =
        ActionOnlyNavDirections(R.id.display_products_by_category)

    fun viewmoreCategories(): NavDirections = ActionOnlyNavDirections(R.id.viewmore_categories)

    fun viewOffersFragment(): NavDirections = ActionOnlyNavDirections(R.id.view_offersFragment)

    fun viewSavesFragment(): NavDirections = ActionOnlyNavDirections(R.id.view_savesFragment)

    fun actionHomeFragmentToOwnersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_ownersFragment)

    fun actionHomeFragmentToOwnerDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_ownerDetailsFragment)

    fun actionHomeFragmentToPartnersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_partnersFragment)

    fun actionHomeFragmentToSendQuestionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_sendQuestionFragment)

    /**
     * Unlike the other methods, this one delegates to NavGraphDirections.goToLogin, so its action
     * id and arguments come from that object rather than from R.id here.
     */
    fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
