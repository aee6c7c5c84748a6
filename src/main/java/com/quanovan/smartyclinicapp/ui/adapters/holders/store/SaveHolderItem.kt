/*
 * Fills one offer card in a store list. bind picks a fill routine by the item's runtime type, Save
 * or StoresDetailsSavesData. Both routines show the image, name and price, a live countdown to the
 * offer's end, a grid of the offer's products and two click targets. The countdown timer is kept
 * both on the item and in this holder, and each bind cancels both before starting a new one, so a
 * recycled holder never has two timers writing into the same views.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.store

import android.os.CountDownTimer
import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.Save
import com.quanovan.data.model.pojo.StoresDetailsSavesData
import com.quanovan.shared.enums.RateTypesEnum
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.ItemStoreSavesBinding
import com.quanovan.smartyclinicapp.ui.adapters.product.OfferProductsAdapter
import com.quanovan.style.R

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

/**
 * T is only inspected with runtime type checks in bind, so items of any other type get margins but
 * no new content.
 */
class SaveHolderItem<T>(
    val binding: ItemStoreSavesBinding,
    val context: Context,
    val margin: Int = 0,
    val clickHandler: IOnAdapterItemClickHandler
) : RecyclerView.ViewHolder(binding.root) {
    private val TAG = SaveHolderItem::class.java.simpleName
    @OptIn(KoinInternalApi::class)
    private val sharedPreferencesManager: SharedPreferencesManager by lazy {
        Helper.getActivity(context)!!.getKoinScope().get<SharedPreferencesManager>()
    }
    /**
     * Set on every bind of a Save or StoresDetailsSavesData item; reading it before such a bind
     * throws UninitializedPropertyAccessException.
     */
    lateinit var progressButton: ProgressButton
    // The timer this holder last started, cancelled when the holder is bound to another offer.
    private var timer: CountDownTimer? = null

    fun bind(data: T) {

        // Same margins for every language
        when (sharedPreferencesManager.language) {
            "" -> binding.root.layoutParams = Helper.setMargin(binding.root, margin, 0, margin, 0)
            else -> binding.root.layoutParams = Helper.setMargin(binding.root, margin, 0, margin, 0)
        }
        if (data is Save) {
            fillByGeneral(data)

        } else if (data is StoresDetailsSavesData) {
            fillByStore(data)
        }
    }

    private fun fillByGeneral(save: Save) {

        Helper.loadImage(
            context,
            save.images.firstOrNull()?.path ?: "",
            binding.imgThumb
        )
        binding.tvTitle.text = save.name
        binding.tvCurrentPrice.text = "${save.price} ${context.getString(R.string.currency_name)}"

        // Date and time fields are joined with one space and must match this pattern exactly, date
        // as yyyy-MM-dd and time as HH:mm:ss with seconds; any mismatch makes parse throw
        // DateTimeParseException.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val startDateString = "${save.startDate} ${save.fromTime}"
        val endDateString = "${save.endDate} ${save.toTime}"

        val startDateTime = LocalDateTime.parse(startDateString, formatter)
        val endDateTime = LocalDateTime.parse(endDateString, formatter)

        val startTimeMillis =
            Date.from(startDateTime.atZone(ZoneId.systemDefault()).toInstant()).time

        // The end is read in the device's default zone, so one offer ends at different instants on
        // devices set to different zones.
        val endTimeMillis = Date.from((endDateTime.atZone(ZoneId.systemDefault()).toInstant())).time

        // The countdown runs for the time left until the offer ends.
        val difference = endTimeMillis - System.currentTimeMillis()

        // Both cancels are needed: the item's timer may still be running in another holder that
        // showed it earlier, and this holder's timer may belong to the item it showed before.
        save.timer?.cancel()
        timer?.cancel()
        // Ticks once per second; if difference is zero or negative, CountDownTimer.start calls
        // onFinish at once and no tick updates the clock views.
        save.timer = object : CountDownTimer(difference, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Only the first three parts are read, shown as hours, minutes and seconds.
                val list =
                    Helper.formatToClockParts(millisUntilFinished)
                binding.includeTimerSection.tvHours.text = list[0].toString()
                binding.includeTimerSection.tvMinutes.text = list[1].toString()
                binding.includeTimerSection.tvSeconds.text = list[2].toString()
            }

            override fun onFinish() {
                //Handle here after finishing the countdown timer.
            }
        }.start()
        // Stored in both places so the next bind of either this holder or this item can stop it.
        timer = save.timer
        binding.rvOfferProducts.adapter = OfferProductsAdapter().apply { setItemsList(save.products) }
        // Span equals the product count up to three and never drops below one: 0 products gives 1,
        // 2 gives 2, 5 gives 3, since GridLayoutManager rejects a span under one.
        binding.rvOfferProducts.layoutManager = GridLayoutManager(
            context,
            if ((save.products.size <= 3)) save.products.size.coerceAtLeast(1) else 3
        )

        // A new ProgressButton is made on each bind and attached to btnOrder.
        progressButton = ProgressButton(context)
        progressButton.initRoundButton(binding.btnOrder)

        // Listeners are replaced on each bind so they capture the current item's id; the card and
        // the order button report the same id with the Save rate type.
        binding.root.setOnClickListener {
            clickHandler.onItemClicked(save.id, RateTypesEnum.Save.value)
        }

        binding.btnOrder.constraintsLayout.setOnClickListener {
            clickHandler.onItemClicked(save.id, RateTypesEnum.Save.value)
        }
    }

    /**
     * Runs the same steps as fillByGeneral for store-detail items, reading the same fields from
     * StoresDetailsSavesData.
     */
    private fun fillByStore(save: StoresDetailsSavesData) {

        Helper.loadImage(
            context,
            save.images.firstOrNull()?.path ?: "",
            binding.imgThumb
        )
        binding.tvTitle.text = save.name
        binding.tvCurrentPrice.text = "${save.price} ${context.getString(R.string.currency_name)}"

        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val startDateString = "${save.startDate} ${save.fromTime}"
        val endDateString = "${save.endDate} ${save.toTime}"

        val startDateTime = LocalDateTime.parse(startDateString, formatter)
        val endDateTime = LocalDateTime.parse(endDateString, formatter)

        val startTimeMillis =
            Date.from(startDateTime.atZone(ZoneId.systemDefault()).toInstant()).time

        val endTimeMillis = Date.from((endDateTime.atZone(ZoneId.systemDefault()).toInstant())).time

        // The countdown runs for the time left until the offer ends.
        val difference = endTimeMillis - System.currentTimeMillis()

        // As in fillByGeneral, a timer left on this item by another holder is stopped along with
        // this holder's own.
        save.timer?.cancel()
        timer?.cancel()
        save.timer = object : CountDownTimer(difference, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val list =
                    Helper.formatToClockParts(millisUntilFinished)
                binding.includeTimerSection.tvHours.text = list[0].toString()
                binding.includeTimerSection.tvMinutes.text = list[1].toString()
                binding.includeTimerSection.tvSeconds.text = list[2].toString()
            }

            override fun onFinish() {
                //Handle here after finishing the countdown timer.
            }
        }.start()
        timer = save.timer
        binding.rvOfferProducts.adapter = OfferProductsAdapter().apply { setItemsList(save.products) }
        // One column per product, capped at three and at least one.
        binding.rvOfferProducts.layoutManager = GridLayoutManager(
            context,
            if ((save.products.size <= 3)) save.products.size.coerceAtLeast(1) else 3
        )

        progressButton = ProgressButton(context)
        progressButton.initRoundButton(binding.btnOrder)

        binding.root.setOnClickListener {
            clickHandler.onItemClicked(save.id, RateTypesEnum.Save.value)
        }

        binding.btnOrder.constraintsLayout.setOnClickListener {
            clickHandler.onItemClicked(save.id, RateTypesEnum.Save.value)
        }
    }


}
