/*
 * Binds a generic item into an offer card, but only an Offer instance gets its content filled; any
 * other type gets just the margins. For an offer it shows the name, the shop's logo and name, the
 * price with the currency string and the first image. It also builds a two-column grid of the
 * offer's products and routes taps to the click handler as an id plus a rate-type value. The
 * preferences manager comes lazily from the hosting activity's Koin scope on first use.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.home

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.Offer
import com.quanovan.shared.enums.RateTypesEnum
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.ItemOffersBinding
import com.quanovan.smartyclinicapp.ui.adapters.product.OfferProductsAdapter
import com.quanovan.style.R
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class OfferHolderItem<T>(
    val binding: ItemOffersBinding,
    val context: Context,
    val margin: Int = 0,
    val clickHandler: IOnAdapterItemClickHandler
) : RecyclerView.ViewHolder(binding.root) {
    private val TAG = OfferHolderItem::class.java.simpleName

    @OptIn(KoinInternalApi::class)
    private val sharedPreferencesManager: SharedPreferencesManager by lazy {
        Helper.getActivity(context)!!.getKoinScope().get()
    }

    fun bind(data: T) {
        // Both language groups give the same result: left and right margins of margin, and top and
        // bottom margins of zero.
        when (sharedPreferencesManager.language) {
            "ar", "eg", "sa" -> {
                binding.root.layoutParams =
                    Helper.setMargin(binding.root, margin, 0, margin, 0)
            }
            else -> {
                binding.root.layoutParams =
                    Helper.setMargin(binding.root, margin, 0, margin, 0)
            }
        }
        when (data) {
            is Offer -> fillByGeneral(data)
        }
    }

    private fun fillByGeneral(offer: Offer) {
        ProgressButton(context).initRoundButton(binding.btnOrder)

        binding.tvTitle.text = offer.name
        Helper.loadImage(context, offer.shop.logo, binding.logo)
        binding.tvBranchName.text = offer.shop.name
        binding.tvCurrentPrice.text =
            "${offer.price} ${context.getString(R.string.currency_name)}"
        offer.images[0].path
        Helper.loadImage(context, offer.images[0].path, binding.imgThumb)

        // A fresh adapter and a two-column vertical grid are made on every bind, so a recycled
        // card doesn't keep the previous offer's products.
        val adapter = OfferProductsAdapter()
        adapter.items = offer.products
        binding.rvOfferProducts.adapter = adapter
        binding.rvOfferProducts.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)

        // The whole card and the order button both report the offer id as an Offer. The branch
        // area reports the shop id as a Store.
        itemView.setOnClickListener {
            clickHandler.onItemClicked(offer.id, RateTypesEnum.Offer.value)
        }
        binding.branchContainer.setOnClickListener {
            clickHandler.onItemClicked(offer.shop.id, RateTypesEnum.Store.value)
        }

        binding.btnOrder.constraintsLayout.setOnClickListener { clickHandler.onItemClicked(offer.id, RateTypesEnum.Offer.value) }
    }
}
