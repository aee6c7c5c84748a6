/*
 * Binds one store offer into a RecyclerView row. bind first applies the margin to the row, then,
 * only when the item is a StoreDetailsOffersData, fills the title, price, thumbnail and a nested
 * two-column grid of the offer's products. The preferences manager used for the language check is
 * fetched lazily from the Koin scope of the activity behind the context. Taps on the whole row and
 * taps on the order button both report the offer id with the Offer rate type to the click handler.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.store

import android.content.Context
import android.util.Log
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.StoreDetailsOffersData
import com.quanovan.shared.enums.RateTypesEnum
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.ItemStoreOffersBinding
import com.quanovan.smartyclinicapp.ui.adapters.product.OfferProductsAdapter
import com.quanovan.style.R

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class OfferHolderItem<T : Any?>(
    val binding: ItemStoreOffersBinding,
    val context: Context,
    val margin: Int = 0,
    val clickHandler: IOnAdapterItemClickHandler
) : RecyclerView.ViewHolder(binding.root) {
    private val TAG = "OfferHolderItem"
    @OptIn(KoinInternalApi::class)
    private val sharedPreferencesManager by lazy {
        // Resolved on first bind, not at construction; the !! throws if the context does not lead
        // to an activity.
        Helper.getActivity(context)!!.getKoinScope().get<SharedPreferencesManager>()
    }
    fun bind(data: T) {

        // Every language branch passes the same arguments to setMargin, so the language does not
        // change the result.
        when (sharedPreferencesManager.language) {
            "ar" -> {
                binding.root.layoutParams  = Helper.setMargin(binding.root, margin, 0, margin, 0) as ViewGroup.LayoutParams
            }

            "eg" -> {
                binding.root.layoutParams  = Helper.setMargin(binding.root, margin, 0, margin, 0) as ViewGroup.LayoutParams

            }

            "sa" -> {
                binding.root.layoutParams  = Helper.setMargin(binding.root, margin, 0, margin, 0) as ViewGroup.LayoutParams

            }

            else -> {
                binding.root.layoutParams  = Helper.setMargin(binding.root, margin, 0, margin, 0) as ViewGroup.LayoutParams

            }
        }
        // Items of any other type get only the margin, and the row's other views keep whatever
        // they showed before.
        if (data is StoreDetailsOffersData) {
            Log.d(TAG, "bind: 1")
            fillByStore(data)

        }
    }

    private fun fillByStore(offer: StoreDetailsOffersData) {
        binding.tvTitle.text = offer.name
        binding.tvCurrentPrice.text =
            offer.price.toString() + " " + context.getString(R.string.currency_name)
        // Only the first image is shown; an offer with an empty image list shows no image.
        val image = offer.images.firstOrNull()
        if (image != null) {
            val path = image.path
            Helper.loadImage(context,path,binding.imgThumb)
        } else {
            // Clearing is needed because holders are recycled, so a row would otherwise keep the
            // previous offer's image.
            binding.imgThumb.setImageDrawable(null)
        }
        // A fresh adapter and layout manager are attached on every bind, so the nested grid always
        // shows this offer's products.
        val adapter = OfferProductsAdapter()
        adapter.setItemsList(offer.products)
        binding.rvOfferProducts.adapter = adapter
        binding.rvOfferProducts.layoutManager = GridLayoutManager(context, 2)


        ProgressButton(context).initRoundButton(binding.btnOrder)
        itemView.setOnClickListener {
            clickHandler.onItemClicked(offer.id, RateTypesEnum.Offer.value)
        }

        binding.btnOrder.constraintsLayout.setOnClickListener {
            clickHandler.onItemClicked(offer.id, RateTypesEnum.Offer.value)
        }

    }
}
