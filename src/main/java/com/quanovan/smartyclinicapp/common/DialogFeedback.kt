package com.quanovan.smartyclinicapp.common

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.quanovan.smartyclinicapp.R

/**
 * Asks for a written comment after a low app rating and hands it, with the stars given, to an
 * e-mail app addressed to email. Both are kept in the arguments, so a restored dialog keeps them.
 */
class DialogFeedback() : DialogFragment() {
    constructor(email: String) : this() {
        arguments = Bundle().apply { putString("email", email) }
    }

    private val email get() = requireArguments().getString("email")
    private val rating get() = requireArguments().getFloat("rating")

    fun setRating(rating: Float) {
        requireArguments().putFloat("rating", rating)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_feedback, container, false)
        val feedback = view.findViewById<EditText>(R.id.et_feedback)
        view.findViewById<View>(R.id.bt_feedbackSend).setOnClickListener {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
                .putExtra(Intent.EXTRA_SUBJECT, getString(com.quanovan.style.R.string.rate_app))
                .putExtra(Intent.EXTRA_TEXT, "$rating/5\n${feedback.text}")
            startActivity(Intent.createChooser(intent, null))
            dismiss()
        }
        return view
    }
}
