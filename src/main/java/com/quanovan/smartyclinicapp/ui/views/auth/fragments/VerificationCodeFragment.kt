/*
 * Joins six one-character boxes into an SMS code, makes a Firebase phone credential from it and
 * signs in, moving to the new-password screen on success. The verificationId starts from the
 * arguments and is replaced whenever a resend delivers a new code. The shared timer field gates
 * resending: startCountDown sets it and disables the send button, onFinish clears it and enables
 * the button again, and onDestroyView cancels it so no tick writes into a released view.
 */
package com.quanovan.smartyclinicapp.ui.views.auth.fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.FragmentVerficationCodeBinding
import com.quanovan.style.R
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject

/**
 * Second step of the recovery by phone: the six digits of the SMS that ForgetPasswordFragment had
 * sent (bundle "verificationId", "mobile") are checked with Firebase Auth, then NewPasswordFragment
 * sets the password with the token ForgetPasswordFragment saved. "Resend" asks for a new SMS once
 * the countdown has run out.
 */
class VerificationCodeFragment : Fragment() {
    private lateinit var binding: FragmentVerficationCodeBinding
    private lateinit var progressBtn: ProgressButton
    private lateinit var bottomSheetAlertDialog: BottomSheetAlertDialog
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    /**
     * Id of the SMS session the typed code is checked against; if the argument is missing it stays
     * null and the verify click refuses to send.
     */
    private var verificationId: String? = null
    /**
     * Non-null exactly while a countdown runs; the resend click checks it, so a second request
     * cannot start before the countdown ends.
     */
    private var timer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVerficationCodeBinding.inflate(inflater, container, false)
        progressBtn = ProgressButton(requireContext())
        progressBtn.init(binding.signBtnProgress)
        bottomSheetAlertDialog = BottomSheetAlertDialog()
        bottomSheetAlertDialog.init(requireContext())
        verificationId = arguments?.getString("verificationId")
        initViews()
        // Counting starts at once, so resend stays disabled for the first minute after the SMS the
        // previous screen requested.
        startCountDown()
        return binding.root
    }

    /**
     * The list order is the digit order: the first box gives the first digit of the code.
     */
    private fun codeInputs(): List<EditText> = binding.run {
        listOf(inputCode1, inputCode2, inputCode3, inputCode4, inputCode5, inputCode6)
    }

    private fun initViews() {
        progressBtn.binding.textView.text = getString(R.string.verify_code)
        val inputs = codeInputs()
        // one digit per box: a typed digit moves on to the next box
        inputs.forEachIndexed { i, input ->
            input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Focus only moves forward, and the last box keeps focus; clearing a box does
                    // not move back.
                    if (s?.length == 1 && i < inputs.size - 1) inputs[i + 1].requestFocus()
                }
            })
        }
        binding.signBtnProgress.constraintsLayout.setOnClickListener {
            // Each box's trimmed text is concatenated, so boxes holding "4","0","7","1","9","2"
            // give "407192"; an empty box makes the result shorter.
            val code = inputs.joinToString("") { it.text.toString().trim() }
            // Fewer than six characters, or no verification id, shows the invalid-code dialog and
            // sends nothing.
            if (code.length < inputs.size || verificationId == null) {
                bottomSheetAlertDialog.showDialog(getString(R.string.entervalidotp))
            } else {
                progressBtn.btnActivated()
                signIn(PhoneAuthProvider.getCredential(verificationId!!, code))
            }
        }
        binding.send.setOnClickListener {
            if (timer == null) resendCode()
        }
    }

    private fun signIn(credential: PhoneAuthCredential) {
        // The listener is tied to the activity and can fire after this fragment was removed; the
        // isAdded check returns early because getString and findNavController need an attached
        // fragment.
        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(requireActivity()) { task ->
            if (!isAdded) return@addOnCompleteListener
            if (task.isSuccessful) {
                progressBtn.btnFinishedSuccessfully(getString(R.string.verify_code), null)
                findNavController().navigate(com.quanovan.smartyclinicapp.R.id.action_verficationCodeFragment_to_newPasswordFragment)
            } else {
                progressBtn.btnFinishedFailed(getString(R.string.verify_code), null)
                bottomSheetAlertDialog.showDialog(task.exception?.message.toString())
            }
        }
    }

    private fun resendCode() {
        val callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
            }

            override fun onVerificationFailed(e: FirebaseException) {
                bottomSheetAlertDialog.showDialog(e.message.toString())
            }

            override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
                this@VerificationCodeFragment.verificationId = verificationId
                bottomSheetAlertDialog.showDialog(getString(R.string.code_is_sent))
                // Only a sent code restarts the countdown; after a failure timer is still null, so
                // Resend can be tapped again at once.
                startCountDown()
            }
        }
        // The number is the stored country-code prefix followed by the "mobile" argument as given;
        // Firebase may wait up to 60 seconds for automatic retrieval, whose result
        // onVerificationCompleted ignores.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
            sharedPreferencesManager.mobileCode + arguments?.getString("mobile"),
            60,
            TimeUnit.SECONDS,
            requireActivity(),
            callbacks
        )
    }

    /** "Resend" waits for the 60 s that the SMS is valid. */
    private fun startCountDown() {
        binding.send.isEnabled = false
        // 60,000 ms in total with a tick every 1,000 ms, so the label is rewritten about sixty
        // times with the time left, formatted by Helper.
        timer = object : CountDownTimer(60_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.countDown.text = Helper.formatToDigitalClock(millisUntilFinished)
            }

            override fun onFinish() {
                binding.countDown.text = ""
                binding.send.isEnabled = true
                // Clearing timer here, not only in onDestroyView, is what lets the resend click
                // through.
                timer = null
            }
        }.start()
    }

    /**
     * Hides the activity's navigation bar each time the screen starts; the activity must implement
     * NavigationBarVisibilityListener or the cast throws.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }

    override fun onDestroyView() {
        // Cancelling stops onTick and onFinish, which write into binding views that disappear with
        // this view.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }
}
