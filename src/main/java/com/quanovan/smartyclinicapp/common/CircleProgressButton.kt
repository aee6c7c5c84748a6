/*
 * Switches a round button between loading and idle looks through a view binding, which
 * initRoundButton must set before any other call because binding is lateinit. Activating shows the
 * progress spinner in place of the icon. Either finish restores the icon, and a failure also
 * paints the background red for two seconds before the normal style returns.
 */
package com.quanovan.smartyclinicapp.common

import android.content.Context
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.quanovan.smartyclinicapp.databinding.BtnProgressCircleBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CircleProgressButton(private val context: Context) {

    lateinit var binding : BtnProgressCircleBinding

    fun initRoundButton(roundBinding: BtnProgressCircleBinding) {
        binding = roundBinding
    }

    fun btnRoundActivated() {
        binding.progressBar2.visibility = View.VISIBLE
        binding.icon.visibility = View.GONE
    }
    fun btnRoundFinishedSuccessfully() {
        // Each call launches on a new Main scope, so these view changes run on the main thread;
        // the returned jobs are not kept.
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        coroutineScope.launch {
            binding.progressBar2.visibility = View.GONE
            binding.icon.visibility = View.VISIBLE
        }

    }
    fun btnRoundFinishedFailed() {
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        coroutineScope.launch {
            val red_round_bg = ResourcesCompat.getDrawable(context.resources, com.quanovan.style.R.drawable.btn_round_red, context.theme)
            binding.constraintsLayout.background = red_round_bg
            binding.progressBar2.visibility = View.GONE
            binding.icon.visibility = View.VISIBLE

            // A second failure within these two seconds starts its own timer.
            delay(2000)
            val round_bg = ResourcesCompat.getDrawable(context.resources, com.quanovan.style.R.drawable.btn_style, context.theme)
            binding.constraintsLayout.background = round_bg
        }

    }
}
