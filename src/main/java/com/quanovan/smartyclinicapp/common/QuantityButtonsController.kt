/*
 * Keeps a quantity counter in step with a text view, changed by plus and minus image buttons.
 * setListeners must be called to wire the clicks. Each click rereads the number from the view,
 * applies the step, refreshes the minus button's state and tint, and in cart mode passes the new
 * value to the callback.
 */
package com.quanovan.smartyclinicapp.common

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.quanovan.style.R
import androidx.core.content.ContextCompat

class QuantityButtonsController(
    private val increase: ImageView,
    private val decrease: ImageView,
    private var productQuantity: TextView,
    private val context: Context,
) {

    private var qty = 1
    var quantity: Int
        get() = qty
        set(value) {
            qty = value
            productQuantity.text = value.toString()
        }

    fun setListeners(isCart: Boolean? = false, updateQuantity: ((Int) -> Unit)? = null) {
        increase.setOnClickListener { setQuantityValue(1, isCart, updateQuantity) }
        decrease.setOnClickListener { setQuantityValue(-1, isCart, updateQuantity) }
    }

    private fun setQuantityValue(
        diff: Int,
        isCart: Boolean?,
        updateQuantity: ((Int) -> Unit)?,
    ) {
        // The count is reread from the displayed text, so that text must parse as an integer or
        // toInt throws.
        qty = productQuantity.text.toString().toInt()

        // Never go below a quantity of 1
        if (!(diff < 1 && qty <= 1)) {
            qty += diff
            productQuantity.text = qty.toString()
            decrease.isEnabled = qty > 1
            isBtnDecreaseEnabled()

            // When isCart is true, updateQuantity must be non-null or the !! throws.
            if (isCart == true) updateQuantity!!.invoke(qty)

        }

    }

    fun isBtnDecreaseEnabled() {
        if (qty > 1) decrease.setColorFilter(ContextCompat.getColor(context, R.color.app_color))
        else decrease.setColorFilter(ContextCompat.getColor(context, R.color.color_gray_1))
    }

}
