/*
 * Measures the page whose stored position equals currentItem with unbounded height. It then turns
 * that height plus padding into an exact spec for the normal ViewPager measure. The page listener
 * forces this measure again on each selection, and positionField reads each page's position by
 * reflection.
 */
package com.quanovan.smartyclinicapp.common

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that takes the height of its current page, so a short tab does not keep the height
 * of a taller one. It measures again whenever another page is selected.
 */
class DynamicHeightViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Without this request, the pager would keep the height measured for the previous
                // page.
                requestLayout()
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        val current = (0 until childCount).map { getChildAt(it) }.firstOrNull {
            val params = it.layoutParams as LayoutParams
            // Decor children are not pages, so they are skipped. If no placed page matches yet,
            // current is null and the incoming height spec is used unchanged.
            positionField.getInt(params) == currentItem && !params.isDecor
        }
        if (current != null) {
            val childWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
            // The width is fixed to the pager's inner width, and UNSPECIFIED height lets the page
            // report its full content height.
            current.measure(
                MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            // A 400 px page with 16 px top and bottom padding gives an exact height of 432.
            heightSpec = MeasureSpec.makeMeasureSpec(
                current.measuredHeight + paddingTop + paddingBottom,
                MeasureSpec.EXACTLY
            )
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    companion object {
        // ViewPager keeps the page position of each child in a package-private field of its
        // LayoutParams, filled in once the child has been placed.
        private val positionField =
            LayoutParams::class.java.getDeclaredField("position").apply { isAccessible = true }
    }
}
