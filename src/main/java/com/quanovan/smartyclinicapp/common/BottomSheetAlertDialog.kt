package com.quanovan.smartyclinicapp.common

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.quanovan.smartyclinicapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BottomSheetAlertDialog {

    private lateinit var dialog: Dialog
    private lateinit var mcontext: Context
    private var dismissJob: Job? = null
    /**
     * Must run before showDialog or onDismiss, since both use the lateinit dialog.
     */
    fun init(context: Context) {
        dialog = Dialog(context)
        mcontext = context
    }
    fun showDialog(message: String) {

        dialog.setContentView(R.layout.bottomsheet_layout)
        dialog.findViewById<TextView>(R.id.alert_message).text = message
        dialog.show()
        // Window sizing and gravity are applied after show(), when the dialog window already
        // exists.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //set layout to match parent width
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)); //set transparent background
        dialog.window?.attributes?.windowAnimations = com.quanovan.style.R.style.dialog_animation; //set dialog animation
        dialog.window?.setGravity(Gravity.BOTTOM); //set dialog gravity
        if (dialog.window != null) dialog.setCancelable(true)

        // The scope is created per call; a previous pending dismissal is cancelled, and the
        // dismissal after 3.2 seconds is skipped once the host activity is finishing.
        dismissJob?.cancel()
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        dismissJob = coroutineScope.launch {
            delay(3200)
            val activity = mcontext as? Activity
            if (activity == null || !(activity.isFinishing || activity.isDestroyed)) onDismiss()

        }

    }
    fun onDismiss() : Boolean {
        dismissJob?.cancel()
        dismissJob = null
        dialog.dismiss()
        return true
    }
}
