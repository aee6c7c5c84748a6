/*
 * Lets the user choose a new password and sends it, with the stored token, as a
 * ForgetPasswordResetRequest through AuthViewModel. onCreateView builds the binding, progress
 * button and alert dialog, then wires the listeners in initViews and the result observer in
 * observeViews. Every handler relies on those three fields already being set. Input is checked by
 * AuthUtils.validatePassword and a confirmation match before any request goes out. The reply
 * drives the button's finished state and a dialog, and only a true status without the server_error
 * marker moves on to the login screen.
 */
package com.quanovan.smartyclinicapp.ui.views.auth.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.requests.auth.ForgetPasswordResetRequest
import com.quanovan.shared.utils.AuthUtils
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.FragmentNewPasswordBinding
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.style.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewPasswordFragment : Fragment() {
    /**
     * Assigned in onCreateView; the listeners and observer read it later, so it must be set before
     * initViews and observeViews run.
     */
    private lateinit var binding: FragmentNewPasswordBinding
    private lateinit var bottomSheetAlertDialog: BottomSheetAlertDialog
    private lateinit var progressBtn: ProgressButton
    private val sharedPreferencesManager by inject<SharedPreferencesManager>()
    /**
     * Koin's viewModel delegate resolves AuthViewModel lazily on first use, which happens in
     * observeViews.
     */
    private val newPasswordViewModel by viewModel<AuthViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewPasswordBinding.inflate(inflater, container, false)

        // Built before initViews because initViews writes progressBtn.binding.textView.text and
        // the click handler calls btnActivated.
        progressBtn = ProgressButton(requireContext()).apply {
            init(this@NewPasswordFragment.binding.signBtnProgress)
        }
        bottomSheetAlertDialog = BottomSheetAlertDialog()
        initViews()
        observeViews()
        bottomSheetAlertDialog.init(requireContext())
        return binding.root
    }

    private fun observeViews() {
        // Registered against viewLifecycleOwner, so emissions stop once the view is destroyed. A
        // false status shows the reply's own message. A true status whose message contains
        // server_error shows the generic server error. Any other true status counts as success.
        newPasswordViewModel.forgetPasswordResetMutableLiveData.observe(viewLifecycleOwner) { it ->
            if (!it?.status!!) {
                progressBtn.btnFinishedFailed(getString(R.string.change_pass), null)
                bottomSheetAlertDialog.showDialog(it.message!!)
            } else {
                // A true status is still handled as a failure when the message carries the
                // server_error marker, and the server text is replaced by a localized one.
                if (it.message!!.contains("server_error")){
                    progressBtn.btnFinishedFailed(getString(R.string.change_pass), null)
                    Helper.ShowErrorDialog(requireContext(), getString(R.string.server_error))
                }
                else {
                    progressBtn.btnFinishedSuccessfully(getString(R.string.change_pass), null)
                    bottomSheetAlertDialog.showDialog(it.message!!)
                    // Navigation runs right after the dialog is shown, so the login screen follows
                    // at once on success.
                    findNavController().navigate(com.quanovan.smartyclinicapp.R.id.action_newPasswordFragment_to_loginFragment)
                }
            }
        }
    }

    private fun initViews() {

        // Back press is overridden to go to the login screen rather than popping to the previous
        // destination. The callback is tied to viewLifecycleOwner and is removed with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(com.quanovan.smartyclinicapp.R.id.action_newPasswordFragment_to_loginFragment)
            }
        })

        // Start alignment applies only to the empty fields; the watcher below changes it once text
        // is entered.
        if (sharedPreferencesManager.language == "ar") {
            binding.apply {
                passwordEdt.gravity = Gravity.START
                passwordEdt.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                confirmPasswordEdt.gravity = Gravity.START
                confirmPasswordEdt.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }
        }
        // Once the user types, Arabic switches both fields to end alignment
        binding.passwordEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Runs on every edit of the password field only, yet it realigns both fields.
            // Non-Arabic resets them to start each time.
            override fun afterTextChanged(p0: Editable?) {
                if (sharedPreferencesManager.language == "ar") {
                    binding.apply {
                        passwordEdt.gravity = Gravity.END
                        passwordEdt.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                        confirmPasswordEdt.gravity = Gravity.END
                        confirmPasswordEdt.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                    }
                }
                else{
                    binding.apply {
                        passwordEdt.gravity = Gravity.START
                        passwordEdt.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                        confirmPasswordEdt.gravity = Gravity.START
                        confirmPasswordEdt.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    }

                }
            }

        })
        // The password rule checklist is visible only while the password field has focus.
        binding.passwordEdt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus){
                binding.validatePassGroup.group.visibility = View.VISIBLE
            }else{
                binding.validatePassGroup.group.visibility = View.GONE
            }
        }

        binding.passwordEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Rechecks the rules on each edit, passing the four indicator views from
            // validatePassGroup; the Boolean result is not used here.
            override fun afterTextChanged(p0: Editable?) {
                AuthUtils.validatePassword(binding.passwordEdt.text.toString(),
                    binding.validatePassGroup.specialchar,
                    binding.validatePassGroup.AtoZ,
                    binding.validatePassGroup.num,
                    binding.validatePassGroup.charcount)
            }
        })
        progressBtn.binding.textView.text = getString(R.string.change_pass)
        binding.signBtnProgress.constraintsLayout.setOnClickListener {
            // Submission needs both validatePassword to return true and a non-empty password. For
            // example, "Abc@1234" with confirmation "Abc@1235" passes this check but fails the
            // match below, so no request is sent.
            if (AuthUtils.validatePassword(binding.passwordEdt.text.toString(),
                    binding.validatePassGroup.specialchar,
                    binding.validatePassGroup.AtoZ,
                    binding.validatePassGroup.num,
                    binding.validatePassGroup.charcount)
                && !binding.passwordEdt.text.isNullOrEmpty()
            ) {

                if (binding.passwordEdt.text.toString() != binding.confirmPasswordEdt.text.toString() ||
                    binding.confirmPasswordEdt.text.isNullOrEmpty()) {
                    bottomSheetAlertDialog.showDialog(getString(R.string.confirm_password_isincorrect))
                    return@setOnClickListener
                }

                // The button enters its busy state before the call, and the observer later
                // finishes it as failed or successful.
                progressBtn.btnActivated()
                // getToken() is force-unwrapped, so a missing stored token throws here instead of
                // sending a request.
                newPasswordViewModel.forgetPasswordResetCall(
                    ForgetPasswordResetRequest(sharedPreferencesManager.getToken()!!,
                    binding.passwordEdt.text.toString(),
                    binding.confirmPasswordEdt.text.toString()))

            } else {
                bottomSheetAlertDialog.showDialog(getString(R.string.check_your_password_and_try_again))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The hosting activity must implement NavigationBarVisibilityListener or the cast throws.
        // The navigation bar is hidden on every start, including on returning to this screen.
        val activity = requireActivity() as NavigationBarVisibilityListener
        activity.navbarVisibility(View.GONE)
    }
}
