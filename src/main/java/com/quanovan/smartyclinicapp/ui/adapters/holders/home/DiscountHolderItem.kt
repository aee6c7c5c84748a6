/*
 * Binds a discount card: sets the card's margins, then fills in the product text, prices, shop
 * name and logo, the first product image and three click targets. The language is read from a
 * SharedPreferencesManager looked up from the Koin scope of the activity behind the context. Each
 * click is reported to onClickListener as an id plus a RateTypesEnum value, so the handler tells a
 * discount from a shop by that value.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.home

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.Discount
import com.quanovan.shared.enums.RateTypesEnum
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.ItemDiscountsBinding
import com.quanovan.style.R
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class DiscountHolderItem<T>(
    val binding: ItemDiscountsBinding,
    val context: Context,
    val margin: Int = 0,
    val onClickListener: IOnAdapterItemClickHandler
) :
    RecyclerView.ViewHolder(binding.root) {
    @OptIn(KoinInternalApi::class)
    private val sharedPreferencesManager by lazy {
        Helper.getActivity(context)!!.getKoinScope().get<SharedPreferencesManager>()
    }
    fun bind(data: T) {

        when (sharedPreferencesManager.getLanguage()) {
            "ar", "eg", "sa" -> {
                binding.root.layoutParams =
                    Helper.setMargin(binding.root as View, margin, 0, margin, 0)
            }
            else -> {
                binding.root.layoutParams =
                    Helper.setMargin(binding.root as View, margin, 0, margin, 0)
            }
        }
        if (data is Discount) {
            fillByGeneral(data)
        }
    }

    fun fillByGeneral(discount: Discount) {
        // A new ProgressButton is built on each bind to style btnOrder.
        val btn=ProgressButton(context)
        btn.initRoundButton(binding.btnOrder)
        binding.tvTitle.text = discount.productName
        binding.tvDescription.text = discount.productDescription
        Helper.loadImage(context, discount.shop.logo, binding.logo)
        binding.tvBranchName.text = discount.shop.name
        // For example, percent 15 shows "15 %", and each price gets a space and the localized
        // currency name appended.
        binding.tvPercentage.text = "${discount.percent} %"
        binding.tvOldPrice.text ="${discount.priceBefore} ${context.getString(R.string.currency_name)}"
        binding.tvCurrentPrice.text = "${discount.priceAfter} ${context.getString(R.string.currency_name)}"
        // Throws IndexOutOfBoundsException when the discount has no images.
        Helper.loadImage(context,discount.images[0].path,binding.imgThumb)
        itemView.setOnClickListener {
            onClickListener.onItemClicked(discount.id, RateTypesEnum.Discount.value)
        }
        // The shop area reports the shop's id with the Store type, while the card and the order
        // button report the discount id.
        binding.branchContainer.setOnClickListener {
            onClickListener.onItemClicked(discount.shop.id, RateTypesEnum.Store.value)
        }
        binding.btnOrder.constraintsLayout.setOnClickListener {
            onClickListener.onItemClicked(discount.id, RateTypesEnum.Discount.value)
        }
    }

}
