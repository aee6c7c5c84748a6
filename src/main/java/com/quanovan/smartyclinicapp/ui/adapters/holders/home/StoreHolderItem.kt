/*
 * Fills one store card view from any of five store data types, choosing a fill routine in bind by
 * the runtime type of the item. Each routine writes the card's text, logo, rating and category
 * line. It hides the favourite button when the login flag reads "false", and sends favourite
 * clicks to the shared IFavClickListener with the holder's current adapter position. A card click
 * navigates with the store id in a Bundle. The preferences manager is resolved lazily from the
 * hosting activity's Koin scope, so the first bind triggers that lookup.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.FavouriteStore
import com.quanovan.data.model.pojo.StoreByCategoryData
import com.quanovan.data.model.pojo.StoreDetailsGeneralData
import com.quanovan.data.model.pojo.StoresNearbyByWordFurnitureData
import com.quanovan.data.model.pojo.StoresNearbyData
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IFavClickListener
import com.quanovan.smartyclinicapp.databinding.ItemStoreBinding
import com.quanovan.style.R
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

/**
 * T is unconstrained, so one holder class serves several adapters; the real type check happens
 * only in bind.
 */
class StoreHolderItem<T>( val binding: ItemStoreBinding,
                          val context: Context,
                          val onFavClickListener: IFavClickListener) : RecyclerView.ViewHolder(binding.root) {
    private var intent: Intent? = null
    private val TAG = "StoreHolderItem"
    @OptIn(KoinInternalApi::class)
    private val sharedPreferencesManager: SharedPreferencesManager by lazy {
        // The !! throws a NullPointerException if Helper cannot find an activity for the given
        // context; this runs on the first bind, not at construction.
        Helper.getActivity(context)!!.getKoinScope().get()
    }

    /**
     * A value of any type not listed matches no branch, so nothing is written and the views keep
     * the values from the item this recycled holder showed last.
     */
    fun bind(data: T) {
        when (data) {
            is StoreByCategoryData -> fillByCategory(data)
            is StoresNearbyData -> fillByNear(data)
            is StoresNearbyByWordFurnitureData -> fillByNear(data)
            is FavouriteStore -> fillByFavorite(data)
            is StoreDetailsGeneralData -> fillByOwner(data)
        }
    }

    private fun fillByCategory(data: StoreByCategoryData) {
        binding.tvBranchName.text = data.name
        Helper.loadImage(context, data.logo, binding.logo)
        binding.tvDescription.text = data.description
        binding.tvAddress.text = data.address
        // The count is turned into a string and passed as the format argument of the
        // rate_count_note resource.
        binding.tvRating.text = context.getString(R.string.rate_count_note, data.rate_count.toString())

        val filterPlatformNames = data.categories
        // Null and empty lists both hide the line; a list with names "A" and "B" shows "A, B"
        // because joinToString uses ", " as its default separator.
        if (!filterPlatformNames.isNullOrEmpty()) {
            binding.categories.visibility = View.VISIBLE
            binding.categories.text = filterPlatformNames.joinToString { it.name }
        } else {
            binding.categories.visibility = View.GONE
        }

        binding.fees.text = context.getString(R.string.fees_note, data.avgPrice.toString())

        binding.waitingTime.text =
            context.getString(R.string.waiting_time, data.avgTime.toString())
        binding.rateBar.rating = data.rate
        // Only the exact string "false" hides the button; this code never sets it back to VISIBLE.
        if (sharedPreferencesManager.isLoggedIn() =="false"){
            binding.btnAddFav.visibility =View.GONE
        }
        // The icon reflects the bound isFav value, and the click handler is fixed at bind time.
        // The click only swaps the icon locally, so until the item is rebound every click on this
        // card sends the same operation value.
        if (data.isFav) {
            binding.btnAddFav.setImageResource(R.drawable.ic_remove_favorite)
            binding.btnAddFav.setOnClickListener {
                binding.btnAddFav.setImageResource(R.drawable.ic_add_favorite)
                // bindingAdapterPosition is read when the click happens, not when the item is
                // bound, so it follows later moves of the item; it can be RecyclerView.NO_POSITION
                // if the item is no longer in the adapter.
                onFavClickListener.onFavClick(position = bindingAdapterPosition, operation = 1)
            }

        } else if (!data.isFav) {
            binding.btnAddFav.setImageResource(R.drawable.ic_add_favorite)
            binding.btnAddFav.setOnClickListener {
                binding.btnAddFav.setImageResource(R.drawable.ic_remove_favorite)
                onFavClickListener.onFavClick(position = bindingAdapterPosition, operation = 2)
            }
        }

        binding.root.setOnClickListener {
            Log.d(TAG, "fillByCategory: inside item ")

            val bundle = Bundle()
            bundle.putInt("id", data.id)
          // The listener is built and invoked at once on the root view, which then navigates
          // through the view's NavController. The action belongs to the category search results
          // screen, so the current destination must define it, or Navigation throws
          // IllegalArgumentException.
          Navigation.createNavigateOnClickListener(com.quanovan.smartyclinicapp.R.id.action_storeSearchCategoryResultFragment_to_storeDetailsFragment,bundle).onClick(binding.root)

        }

    }


    /**
     * Same layout filling as the category routine, but the card click uses the nearby results
     * action through findNavController.
     */
    private fun fillByNear(data: StoresNearbyData) {
        binding.tvBranchName.text = data.name
        Helper.loadImage(context, data.logo, binding.logo)
        binding.tvDescription.text = data.description
        binding.tvAddress.text = data.address
        binding.tvRating.text = context.getString(R.string.rate_count_note, data.rate_count.toString())

        val filterPlatformNames = data.categories
        if (!filterPlatformNames.isNullOrEmpty()) {
            binding.categories.visibility = View.VISIBLE
            binding.categories.text = filterPlatformNames.joinToString { it.name }
        } else {
            binding.categories.visibility = View.GONE
        }
        binding.fees.text = context.getString(R.string.fees_note, data.avgPrice.toString())

        binding.waitingTime.text =
            context.getString(R.string.waiting_time, data.avgTime.toString())
        binding.rateBar.rating = data.rate
        if (sharedPreferencesManager.isLoggedIn() =="false"){
            binding.btnAddFav.visibility =View.GONE
        }
        if (data.isFav) {
            binding.btnAddFav.setImageResource(R.drawable.ic_remove_favorite)
            binding.btnAddFav.setOnClickListener {
                binding.btnAddFav.setImageResource(R.drawable.ic_add_favorite)
                // This positional call passes the adapter position as both the first and second
                // argument and 1 as the third, while the named calls elsewhere set only position
                // and operation.
                onFavClickListener.onFavClick(bindingAdapterPosition, bindingAdapterPosition, 1)
            }

        } else if (!data.isFav) {
            binding.btnAddFav.setImageResource(R.drawable.ic_add_favorite)
            binding.btnAddFav.setOnClickListener {
                binding.btnAddFav.setImageResource(R.drawable.ic_remove_favorite)
                onFavClickListener.onFavClick(position = bindingAdapterPosition, operation = 2)
            }
        }


        // The lambda's View is the clicked root, and findNavController walks up from it to its
        // NavController.
        binding.root.setOnClickListener { it: View ->
            val bundle = Bundle()
            bundle.putInt("id", data.id)
            it.findNavController().navigate(
                com.quanovan.smartyclinicapp.R.id.action_storeSearchNearByResultFragment_to_storeDetailsFragment,
                bundle
            )
        }
    }

    /**
     * Overload for the by-word nearby results; it fills the card the same way as the other
     * fillByNear and uses the same navigation action. The only addition is the debug log of isFav.
     */
    private fun fillByNear(data: StoresNearbyByWordFurnitureData) {
        binding.tvBranchName.text = data.name
        Helper.loadImage(context, data.logo, binding.logo)
        binding.tvDescription.text = data.description
        binding.tvAddress.text = data.address
        binding.tvRating.text = context.getString(R.string.rate_count_note, data.rate_count.toString())


        val filterPlatformNames = data.categories
        if (!filterPlatformNames.isNullOrEmpty()) {
            binding.categories.visibility = View.VISIBLE
            binding.categories.text = filterPlatformNames.joinToString { it.name }
        } else {
            binding.categories.visibility = View.GONE
        }
        binding.fees.text = context.getString(R.string.fees_note, data.avgPrice.toString())

        binding.waitingTime.text =
            context.getString(R.string.waiting_time, data.avgTime.toString())
        binding.rateBar.rating = data.rate
        if (sharedPreferencesManager.isLoggedIn() =="false"){
            binding.btnAddFav.visibility =View.GONE
        }
        Log.d(TAG, "fillByNear: " + data.isFav)
        if (data.isFav) {
            binding.btnAddFav.setImageResource(R.drawable.ic_remove_favorite)
            binding.btnAddFav.setOnClickListener {
                binding.btnAddFav.setImageResource(R.drawable.ic_add_favorite)
                // Same three-argument positional form as in the other nearby routine, with the
                // position passed twice.
                onFavClickListener.onFavClick(bindingAdapterPosition, bindingAdapterPosition, 1)
            }

        } else if (!data.isFav) {
            binding.btnAddFav.setImageResource(R.drawable.ic_add_favorite)
            binding.btnAddFav.setOnClickListener {
                binding.btnAddFav.setImageResource(R.drawable.ic_remove_favorite)
                onFavClickListener.onFavClick(position = bindingAdapterPosition, operation = 2)
            }
        }




        binding.root.setOnClickListener { it: View ->
            val bundle = Bundle()
            bundle.putInt("id", data.id)
            it.findNavController().navigate(
                com.quanovan.smartyclinicapp.R.id.action_storeSearchNearByResultFragment_to_storeDetailsFragment,
                bundle
            )
        }
    }

    /**
     * Every item here is treated as already a favourite, so there is no isFav branch.
     */
    private fun fillByFavorite(data: FavouriteStore) {
        binding.tvBranchName.text = data.name
        Helper.loadImage(context, data.logo, binding.logo)
        binding.tvDescription.text = data.description
        binding.tvAddress.text = data.address
        binding.tvRating.text = context.getString(R.string.rate_count_note, data.rateCount.toString())
        val filterPlatformNames = data.categories
        if (!filterPlatformNames.isNullOrEmpty()) {
            binding.categories.visibility = View.VISIBLE
            binding.categories.text = filterPlatformNames.joinToString { it.name }
        } else {
            binding.categories.visibility = View.GONE
        }
        binding.fees.text = context.getString(R.string.fees_note, data.avgPrice.toString())

        binding.waitingTime.text =
            context.getString(R.string.waiting_time, data.avgTime.toString())
        binding.rateBar.rating = data.rate
        if (sharedPreferencesManager.isLoggedIn() =="false"){
            binding.btnAddFav.visibility =View.GONE
        }
        // The remove icon is always set, and the click below does not change it, so each click
        // reports operation 1 for this position.
        binding.btnAddFav.setImageResource(R.drawable.ic_remove_favorite)
        binding.btnAddFav.setOnClickListener {

            onFavClickListener.onFavClick(position = bindingAdapterPosition, operation = 1)

        }


        // This routine navigates with shopID, not an id field, and uses the favourites action
        // rather than a search-result action.
        binding.root.setOnClickListener { it: View ->
            val bundle = Bundle()
            bundle.putInt("id", data.shopID)
            it.findNavController().navigate(com.quanovan.smartyclinicapp.R.id.display_fav_store_details, bundle)
        }


    }

    /**
     * Fills the card for a store shown under an owner, with the same isFav handling as the search
     * routines and an owner-screen navigation action.
     */
    private fun fillByOwner(data: StoreDetailsGeneralData) {
        binding.tvBranchName.text = data.name
        Helper.loadImage(context, data.logo, binding.logo)
        binding.tvDescription.text = data.description
        binding.tvAddress.text = data.address
        binding.tvRating.text = context.getString(R.string.rate_count_note, data.rate_count.toString())


        // The mapped name list is used only for the emptiness check; null categories yield null
        // through ?. and hide the line.
        var filterPlatformNames = data.categories?.map { "${it.name}" }
        if (!filterPlatformNames.isNullOrEmpty()) {
            binding.categories.visibility = View.VISIBLE
            // The text is built again from the original category objects, giving the same ",
            // "-joined names as the mapped list would.
            binding.categories.text = data.categories?.joinToString { it.name }
        } else {
            binding.categories.visibility = View.GONE
        }
        binding.fees.text = context.getString(R.string.fees_note, data.avgPrice.toString())

        binding.waitingTime.text =
            context.getString(R.string.waiting_time, data.avgTime.toString())
        binding.rateBar.rating = data.rate
        if (sharedPreferencesManager.isLoggedIn() =="false"){
            binding.btnAddFav.visibility =View.GONE
        }
        if (data.isFav) {
            binding.btnAddFav.setImageResource(R.drawable.ic_remove_favorite)
            binding.btnAddFav.setOnClickListener {
                binding.btnAddFav.setImageResource(R.drawable.ic_add_favorite)
                // Same positional three-argument call as in the nearby routines, with the position
                // passed twice and 1 last.
                onFavClickListener.onFavClick(bindingAdapterPosition, bindingAdapterPosition, 1)
            }

        } else if (!data.isFav) {
            binding.btnAddFav.setImageResource(R.drawable.ic_add_favorite)
            binding.btnAddFav.setOnClickListener {
                binding.btnAddFav.setImageResource(R.drawable.ic_remove_favorite)
                onFavClickListener.onFavClick(position = bindingAdapterPosition, operation = 2)
            }
        }


        // The id comes from data.id, and the action is the owner-details one, so this card only
        // navigates correctly from that screen's graph destination.
        binding.root.setOnClickListener { it: View ->
            val bundle = Bundle()
            bundle.putInt("id", data.id)
            it.findNavController().navigate(
                com.quanovan.smartyclinicapp.R.id.action_ownerDetailsFragment_to_storeDetailsFragment,
                bundle
            )


        }
    }
}
