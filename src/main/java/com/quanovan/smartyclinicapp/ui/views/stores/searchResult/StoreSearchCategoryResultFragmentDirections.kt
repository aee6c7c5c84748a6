/*
 * Builds navigation directions from the category search result screen. The actions to store
 * details and the area filter carry no arguments, so they only wrap a resource id in
 * ActionOnlyNavDirections. Login reuses the graph-wide action. The sort action carries a click
 * listener through a private data class whose getArguments packs it under "onClick", the key
 * sortFragmentArgs reads back.
 */
package com.quanovan.smartyclinicapp.ui.views.stores.searchResult

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.IItemClickListener
import java.io.Serializable

class StoreSearchCategoryResultFragmentDirections private
		constructor() {
	companion object {
		fun actionStoreSearchCategoryResultFragmentToStoreDetailsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_storeSearchCategoryResultFragment_to_storeDetailsFragment)

		fun viewAreaFilter(): NavDirections = ActionOnlyNavDirections(R.id.view_areaFilter)

		/**
		 * Callers get the NavDirections interface, so the private class stays hidden while its
		 * arguments still reach the sort screen.
		 */
		fun actionStoreSearchCategoryResultFragmentToSortFragment(onClick: IItemClickListener): NavDirections =
				ActionStoreSearchCategoryResultFragmentToSortFragment(onClick)

		fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
	}

	// As a data class, two directions holding equal listeners compare equal.
	private data class ActionStoreSearchCategoryResultFragmentToSortFragment(
		val onClick: IItemClickListener
	) : NavDirections {
		override fun getArguments(): Bundle {
				val result = Bundle()
					// Parcelable is checked before Serializable, matching the order
					// sortFragmentArgs uses when writing the same key.
					if (Parcelable::class.java.isAssignableFrom(IItemClickListener::class.java)) {
							result.putParcelable("onClick", this.onClick as Parcelable)
					} else if (Serializable::class.java.isAssignableFrom(IItemClickListener::class.java)) {
							result.putSerializable("onClick", this.onClick as Serializable)
					} else {
							// This throw happens when getArguments runs during navigation, not
							// when the direction object is created.
							throw UnsupportedOperationException(IItemClickListener::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
					}
				return result
			}

		override fun getActionId(): Int = R.id.action_storeSearchCategoryResultFragment_to_sortFragment

	}
}
