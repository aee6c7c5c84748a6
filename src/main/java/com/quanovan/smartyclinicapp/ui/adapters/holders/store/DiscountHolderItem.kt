/*
 * Binds one discount card in a store list. It first sets side margins. Only when the item is a
 * StoreDetailsDiscountsData does it fill the title, description, percentage, old and new prices
 * and thumbnail. The card and the order button send the same discount id and Discount rate type to
 * one handler. The preferences manager comes lazily from the Koin scope of the activity behind the
 * context.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.store

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.Image
import com.quanovan.data.model.pojo.StoreDetailsDiscountsData
import com.quanovan.shared.enums.RateTypesEnum
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.ItemStoreDiscountsBinding
import com.quanovan.style.R

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class DiscountHolderItem<T>(
    val binding: ItemStoreDiscountsBinding,
    val context: Context,
    val margin: Int = 0,
    val onClickListener: IOnAdapterItemClickHandler
) : RecyclerView.ViewHolder(binding.root) {

    @OptIn(KoinInternalApi::class)
    private val sharedPreferencesManager: SharedPreferencesManager by lazy {
        Helper.getActivity(context)!!.getKoinScope().get()
    }


    fun bind(data: T) {
        val lang = sharedPreferencesManager.getLanguage()
        // The margin value goes in the first and third slots and 0 in the other two. For example,
        // margin 16 gives 16, 0, 16, 0.
        binding.root.layoutParams =
            Helper.setMargin(
                binding.root,
                margin,
                0,
                margin,
                0
            )


        // For any other data type, only the margins change. The views keep whatever a previous
        // bind put in them.
        if (data is StoreDetailsDiscountsData)
            fillByStore(data)
    }

    fun fillByStore(discount: StoreDetailsDiscountsData) {
        binding.tvTitle.text = discount.productName

        binding.tvDescription.text = discount.productDescription
        // For example, percent 20 shows as "20 %".
        binding.tvPercentage.text = "${discount.percent} %"

        binding.tvOldPrice.text =
            "${discount.priceBefore} ${context.getString(R.string.currency_name)}"
        binding.tvCurrentPrice.text =
            "${discount.priceAfter} ${context.getString(R.string.currency_name)}"

        // Only the first image is used as the thumbnail. The list must have at least one entry,
        // and that entry must be an Image, or the cast fails.
        val images: Image = discount.images[0] as Image

        Helper.loadImage(
            context,
            images.path,
            binding.imgThumb
        )


        binding.root.setOnClickListener {
            onClickListener.onItemClicked(discount.id, RateTypesEnum.Discount.value)
        }

        // A new ProgressButton is made on every bind to give btnOrder its round style.
        var progressButton = ProgressButton(context)

        progressButton.initRoundButton(binding.btnOrder)


        // The order click is attached to the button's inner constraintsLayout, not to btnOrder
        // itself.
        binding.btnOrder.constraintsLayout.setOnClickListener {
            onClickListener.onItemClicked(discount.id, RateTypesEnum.Discount.value)
        }


    }


}
