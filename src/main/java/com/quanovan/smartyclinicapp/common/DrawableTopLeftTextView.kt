/*
 * Moves the left drawable's bounds on every draw, before the normal TextView drawing, so its
 * position follows the current height and line height.
 */
package com.quanovan.smartyclinicapp.common

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view whose left drawable sits beside the first line of text instead of being centred on
 * the whole height, so multi-line addresses keep their pin at the top.
 */
class DrawableTopLeftTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        // Index 0 of compoundDrawables is the left drawable; without one, the view draws as usual.
        val drawable = compoundDrawables[0]
        if (drawable != null) {
            // TextView centres the drawable in the text area; this shifts it up to the first line.
            val textHeight = height - compoundPaddingTop - compoundPaddingBottom
            // With a 90 px text area and 30 px line height, top is -30. A 20 px drawable that
            // TextView would offset by 35 then lands 5 px down, centred on the first line.
            val top = (lineHeight - textHeight) / 2
            // Keeps the drawable's current width and height and only moves it vertically.
            drawable.setBounds(0, top, drawable.bounds.width(), top + drawable.bounds.height())
        }
        super.onDraw(canvas)
    }
}
