/*
 * Shows a DialogFeedback preset with the given rating and tagged fragment_rate, through the
 * support fragment manager of the context's activity.
 */
package com.quanovan.smartyclinicapp.common

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

object DialogManager {

    fun showMaterialFeedback(context : Context,rating:Float ,email: String?) {
        val fragManager = getFragManager(context)
        // A null email creates no fragment, so nothing is shown, although the cast above has
        // already run.
        val frag : DialogFeedback? = if (email != null) DialogFeedback(email)
        else null
        frag?.setRating(rating)
        frag?.show(fragManager,"fragment_rate")
    }

    // the context is expected to be the hosting activity
    private fun getFragManager(context: Context) : FragmentManager = (context as AppCompatActivity).supportFragmentManager
}
