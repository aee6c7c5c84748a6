/*
 * Reads the RatingBar value when Send is pressed and dismisses on both paths, whether it passes
 * the score to DialogManager or opens a link. Maybe later only closes the dialog.
 */
package com.quanovan.smartyclinicapp.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.quanovan.smartyclinicapp.databinding.DialogRateAppBinding

/**
 * Asks for a star rating of the app: fewer than four stars opens the feedback dialog, four or
 * more open the app's store page.
 */
class DialogRateApp : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogRateAppBinding.inflate(inflater, container, false)
        binding.btRatingSend.setOnClickListener {
            val rating = binding.btRatingBar.rating
            // The rating is a Float, so 3.5 counts as low and goes to feedback, while 4.0 opens
            // the store page.
            if (rating < 4) {
                DialogManager.showMaterialFeedback(requireActivity(), rating, FEEDBACK_EMAIL)
            } else {
                Helper.openUrl(
                    requireContext(),
                    "https://play.google.com/store/apps/details?id=${requireContext().packageName}"
                )
            }
            // Dismissing after either branch keeps the rating dialog from staying open under the
            // next screen.
            dismiss()
        }
        binding.btMaybeLater.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    companion object {
        private const val FEEDBACK_EMAIL = "support@healthapp.example"
    }
}
