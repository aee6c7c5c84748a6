/*
 * Fills an offer card from a Save: the thumbnail and shop logo, the shop name, the title, the
 * price and a per-second countdown to when the offer ends. It also shows a grid of the offer's
 * products and sets up the click targets. bind first sets the card's side margins and then hands
 * Save data to fillByGeneral. The running CountDownTimer is stored on the Save and in the holder,
 * so the next bind can cancel it. The SharedPreferencesManager comes from the Koin scope of the
 * activity behind the context.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.home

import android.content.Context
import android.os.CountDownTimer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.Save
import com.quanovan.shared.enums.RateTypesEnum
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.ItemSavesBinding
import com.quanovan.smartyclinicapp.ui.adapters.product.OfferProductsAdapter
import com.quanovan.style.R
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class SaveHolderItem<T>(
    val binding: ItemSavesBinding,
    val context: Context,
    val margin: Int = 0,
    val clickHandler: IOnAdapterItemClickHandler
) : RecyclerView.ViewHolder(binding.root) {

    private val TAG = SaveHolderItem::class.java.simpleName

    private var timer: CountDownTimer? = null

    @OptIn(KoinInternalApi::class)
    private val sharedPreferencesManager :SharedPreferencesManager by lazy {
        val activity = Helper.getActivity(context)!!
         activity.getKoinScope().get<SharedPreferencesManager>()
    }

    fun bind(data: T) {
        // Every language value gives the same layout: left and right margins of margin and zero
        // top and bottom.
        when (sharedPreferencesManager.language) {
            "ar", "sa", "eg" -> {
                binding.root.layoutParams =
                    Helper.setMargin(binding.root, left = margin, top = 0, right = margin, bottom = 0)
            }

            else -> {
                binding.root.layoutParams =
                    Helper.setMargin(binding.root, left = margin, top = 0, right = margin, bottom = 0)
            }
        }
        // Only Save data fills the card. For any other T the views keep the content from the last
        // bind.
        when (data) {
            is Save -> {
                fillByGeneral(data)
            }
        }
    }

    private fun fillByGeneral(save: Save) {
        // A Save with no images gets an empty path, which shows the placeholder.
        Helper.loadImage(context, save.images.firstOrNull()?.path ?: "", binding.imgThumb)
        Helper.loadImage(context, save.shop.logo, binding.logo)
        binding.tvBranchName.text = save.shop.name
        binding.tvTitle.text = save.name

        binding.tvCurrentPrice.text =
            "${save.price} ${context.getString(R.string.currency_name)}"

        // The date fields must be in yyyy-MM-dd form and the time fields in HH:mm:ss form, joined
        // by one space. Any other shape, such as a time without seconds, makes LocalDateTime.parse
        // throw and stops the bind.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

        val from = "${save.startDate} ${save.fromTime}"
        val to = "${save.endDate} ${save.toTime}"


        val zonedDateTimeFrom: LocalDateTime = LocalDateTime.parse(from, formatter)
        val zonedDateTimeTo: LocalDateTime = LocalDateTime.parse(to, formatter)

        val startDate = Date.from(
            zonedDateTimeFrom.atZone(
                ZoneId.systemDefault()
            ).toInstant()
        )

        // The end time has no zone of its own, so it is read in the device's default zone.
        // Changing the device zone shifts the countdown.
        val endDate = Date.from(
            zonedDateTimeTo.atZone(
                ZoneId.systemDefault()
            ).toInstant()
        )

        // Countdown length is the time remaining until the offer ends
        val mills = endDate.time - System.currentTimeMillis()

        // If the offer has already ended, mills is zero or negative. CountDownTimer then goes
        // straight to the empty onFinish, and the clock views keep their old text.
        save.timer?.cancel()
        timer?.cancel()
        // The previous timer stored on the Save and the one last started by this holder are
        // cancelled before a new one starts, so a recycled holder never has two timers writing to
        // its views. Ticks arrive once per second.
        save.timer = object : CountDownTimer(mills, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Hours, minutes and seconds of the clock string.
                val splitHours = Helper.formatToClockParts(millisUntilFinished)
                binding.includeTimerSection.tvHours.text = "${splitHours[0]}"
                binding.includeTimerSection.tvMinutes.text = "${splitHours[1]}"
                binding.includeTimerSection.tvSeconds.text = "${splitHours[2]}"
            }

            override fun onFinish() {

            }
        }.start()
        // The holder keeps its own reference so the next bind can cancel this timer even when a
        // different Save is bound.
        timer = save.timer

        // A new adapter and layout manager are built on every bind, so nothing carries over from a
        // recycled card.
        val adapter = OfferProductsAdapter()
        adapter.setItemsList(save.products)

        binding.rvOfferProducts.adapter = adapter
        // At most three columns; with one or two products the grid shrinks to that count. An empty
        // list still gets one column.
        val numberOfColumns = if (save.products.size <= 3) save.products.size.coerceAtLeast(1) else 3
        binding.rvOfferProducts.layoutManager = GridLayoutManager(context, numberOfColumns)

        // Tapping the card and tapping the order button send the same save id with the Save type.
        // Only the branch container sends the shop id with the Store type.
        itemView.setOnClickListener {
            clickHandler.onItemClicked(
                itemId = save.id,
                type = RateTypesEnum.Save.value
            )
        }

        binding.branchContainer.setOnClickListener {
            clickHandler.onItemClicked(
                itemId = save.shop.id,
                type = RateTypesEnum.Store.value
            )
        }

        // The order button is styled again on each bind, before its click listener is set.
        ProgressButton(context).initRoundButton(binding.btnOrder)

        binding.btnOrder.constraintsLayout.setOnClickListener {
            clickHandler.onItemClicked(
                itemId = save.id,
                type = RateTypesEnum.Save.value
            )
        }

    }

}
