/*
 * Lists the navigation routes that leave the store details screen, plus the shared login route.
 * Each screen-specific route is argument-free ActionOnlyNavDirections built from an action id in
 * the app's R. Destinations include discount, offer and save details, category products, product
 * details, find-in-store, photo preview, home, live chat and question history.
 */
package com.quanovan.smartyclinicapp.ui.views.stores.details

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

/**
 * The constructor is private, so callers use only the companion's functions.
 */
public class StoreDetailsFragmentDirections private constructor() {
  public companion object {
    public fun actionStoreDetailsFragmentToDiscountDetailsFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storeDetailsFragment_to_discountDetailsFragment2)

    /**
     * Its id lacks the action_ prefix that most routes here use; the function name mirrors the id
     * as declared.
     */
    public fun viewOfferDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.view_offerDetails)

    public fun viewSaveDetails(): NavDirections = ActionOnlyNavDirections(R.id.view_saveDetails)

    public fun actionStoreDetailsFragmentToStoreProductsByCategoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storeDetailsFragment_to_storeProductsByCategoryFragment)

    public fun actionStoreDetailsFragmentToProductDetailsFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storeDetailsFragment_to_productDetailsFragment2)

    public fun actionStoreDetailsFragmentToFindInStoreFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storeDetailsFragment_to_findInStoreFragment)

    public fun actionStoreDetailsFragmentToPhotoPreviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storeDetailsFragment_to_photoPreviewFragment)

    public fun actionStoreDetailsFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storeDetailsFragment_to_homeFragment)

    public fun actionStoreDetailsFragmentToLiveChatFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storeDetailsFragment_to_liveChatFragment)

    public fun actionStoreDetailsFragmentToStoreQuestionHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storeDetailsFragment_to_storeQuestionHistoryFragment)

    /**
     * Delegates to NavGraphDirections, so login is the same graph-wide action that the other
     * screens' directions return.
     */
    public fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
