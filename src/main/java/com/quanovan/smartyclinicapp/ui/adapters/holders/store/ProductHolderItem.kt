/*
 * Renders one store product card in a RecyclerView from any of three product data shapes. bind
 * applies the side margin, wraps the order button in a new ProgressButton, then picks a
 * fillByStore overload by the item's runtime type. Each overload fills the title, rating,
 * description, priced label and thumbnail, and hides the favorite button for guests. It also wires
 * the favorite toggle to IFavClickListener, and wires card and order taps to
 * IOnAdapterItemClickHandler.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.store

import android.util.Log
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.ProductSearchData
import com.quanovan.data.model.pojo.StoreDetailsMenuProductData
import com.quanovan.data.model.pojo.StoreDetailsMostWantedData
import com.quanovan.shared.enums.RateTypesEnum
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IFavClickListener
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.ItemStoreProductBinding
import com.quanovan.style.R

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

/**
 * T is unconstrained, so bind checks the concrete data class at runtime rather than relying on the
 * type argument.
 */
class ProductHolderItem<T>(
    val binding: ItemStoreProductBinding,
    val context: Context,
    val margin: Int = 0,
    val onFavClickListener: IFavClickListener,
    val onClickHandler: IOnAdapterItemClickHandler
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Assigned on every bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressButton: ProgressButton

    @OptIn(KoinInternalApi::class)
    private val sharedPreferencesManager: SharedPreferencesManager by lazy { Helper.getActivity(context)!!.getKoinScope().get() }
    private val TAG = "ProductHolderItem"
    fun bind(data: T) {
        // Reapplied on every bind because holders are reused for different items.
        binding.root.layoutParams = Helper.setMargin(binding.root, margin, 0, margin, 0)

        // A fresh ProgressButton replaces the previous one on each bind, so each bound item gets
        // its own wrapper around btnOrder.
        progressButton = ProgressButton(context)
        progressButton.initRoundButton(binding.btnOrder)

        // Data of any other type matches no branch, so the views keep whatever the previous item
        // set.
        if (data is StoreDetailsMostWantedData) {
            fillByStore(data)
        } else if (data is StoreDetailsMenuProductData) {
            fillByStore(data)
        }else if(data is ProductSearchData){
            fillByStore(data)
        }

    }

    /**
     * Most-wanted items report productID on click, while the other two overloads report serviceId.
     */
    private fun fillByStore(data: StoreDetailsMostWantedData) {
        binding.tvTitle.text = data.name
        binding.tvRating.text = data.rate_count.toString()
        binding.rateBar.rating = data.rate
        binding.tvDescription.text = data.description
        // For example, a price of 25.0 shows as "25.0" followed by a space and the currency_name
        // string.
        binding.tvCurrentPrice.text =  data.price.toString() + " " + context.getString(R.string.currency_name)
        // Needs at least one image, because indexing the first element of an empty collection
        // throws.
        Helper.loadImage(context, data.images[0].path, binding.imgThumb)

        // Only the exact string "false" counts as a guest; any other value leaves the favorite
        // button's visibility as it was.
        if (sharedPreferencesManager.isLoggedIn() == "false") {
            // hide favorite button for guests
            binding.btnAddFav.visibility = View.GONE
        }

        // The icon flips before the listener is called. The third argument is 1 when removing a
        // favorite and 2 when adding one, and the first argument is always 0.
        if (data.isFav) {
            binding.btnAddFav.setImageResource(R.drawable.ic_remove_favorite)
            binding.btnAddFav.setOnClickListener {
                binding.btnAddFav.setImageResource(R.drawable.ic_add_favorite)
                // bindingAdapterPosition is read at tap time, not at bind time, so it reflects the
                // item's current adapter position.
                onFavClickListener.onFavClick(0, bindingAdapterPosition, 1)
            }
        } else if (!data.isFav) {
            binding.btnAddFav.setImageResource(R.drawable.ic_add_favorite)
            binding.btnAddFav.setOnClickListener {
                binding.btnAddFav.setImageResource(R.drawable.ic_remove_favorite)
                onFavClickListener.onFavClick(0, bindingAdapterPosition, 2)
            }
        }

        // Tapping the card and tapping the order button send the same id and Product rate type.
        itemView.setOnClickListener {
            onClickHandler.onItemClicked(data.productID, RateTypesEnum.Product.value)
        }

        binding.btnOrder.constraintsLayout.setOnClickListener {
            Log.i("here", "store 1")
            onClickHandler.onItemClicked(data.productID, RateTypesEnum.Product.value)
        }
    }

    private fun fillByStore(data: StoreDetailsMenuProductData) {
        binding.tvTitle.text = data.name
        binding.tvRating.text = data.rate_count.toString()
        binding.rateBar.rating = data.rate
        binding.tvDescription.text = data.description
        binding.tvCurrentPrice.text =  data.price.toString() + " " + context.getString(R.string.currency_name)
        // Needs at least one image, because indexing the first element of an empty collection
        // throws.
        Helper.loadImage(context, data.images[0].path, binding.imgThumb)

        if (sharedPreferencesManager.isLoggedIn() == "false") {
            // hide favorite button for guests
            binding.btnAddFav.visibility = View.GONE
        }

        if (data.isFav){
            binding.btnAddFav.setImageResource(R.drawable.ic_remove_favorite)
            binding.btnAddFav.setOnClickListener {
                binding.btnAddFav.setImageResource(R.drawable.ic_add_favorite)
                onFavClickListener.onFavClick(0, bindingAdapterPosition, 1)
            }
        }else if (!data.isFav){
            binding.btnAddFav.setImageResource(R.drawable.ic_add_favorite)
            binding.btnAddFav.setOnClickListener {
                binding.btnAddFav.setImageResource(R.drawable.ic_remove_favorite)
                onFavClickListener.onFavClick(0, bindingAdapterPosition, 2)
            }
        }

        itemView.setOnClickListener {
            onClickHandler.onItemClicked(data.serviceId, RateTypesEnum.Product.value)
        }

        binding.btnOrder.constraintsLayout.setOnClickListener {
            onClickHandler.onItemClicked(data.serviceId, RateTypesEnum.Product.value)
        }

    }

    /**
     * Search results carry nullable fields, so rating, images and isFav are null-checked here.
     */
    private fun fillByStore(data: ProductSearchData) {
        binding.tvTitle.text = data.name
        binding.tvRating.text = data.rate_count.toString()
        // Rating is nullable here; an absent rating shows an empty bar.
        binding.rateBar.rating = data.rate ?: 0f
        binding.tvDescription.text = data.description
        binding.tvCurrentPrice.text =  data.price.toString() + " " + context.getString(R.string.currency_name)
        // A null images list skips loading and leaves the previous thumbnail in place.
        data.images?.get(0)?.let { Helper.loadImage(context, it.path, binding.imgThumb) }

        if (sharedPreferencesManager.isLoggedIn() == "false") {
            // hide favorite button for guests
            binding.btnAddFav.visibility = View.GONE
        }

        // When isFav is null, neither branch runs, so the button keeps the icon and click listener
        // from its last binding.
        if (data.isFav == true){
            binding.btnAddFav.setImageResource(R.drawable.ic_remove_favorite)
            binding.btnAddFav.setOnClickListener {
                binding.btnAddFav.setImageResource(R.drawable.ic_add_favorite)
                onFavClickListener.onFavClick(0, bindingAdapterPosition, 1)
            }
        }else if (data.isFav == false){
            binding.btnAddFav.setImageResource(R.drawable.ic_add_favorite)
            binding.btnAddFav.setOnClickListener {
                binding.btnAddFav.setImageResource(R.drawable.ic_remove_favorite)
                onFavClickListener.onFavClick(0, bindingAdapterPosition, 2)
            }
        }

        itemView.setOnClickListener {
            onClickHandler.onItemClicked(data.serviceId, RateTypesEnum.Product.value)
        }

        binding.btnOrder.constraintsLayout.setOnClickListener {
            onClickHandler.onItemClicked(data.serviceId, RateTypesEnum.Product.value)
        }
    }

}
