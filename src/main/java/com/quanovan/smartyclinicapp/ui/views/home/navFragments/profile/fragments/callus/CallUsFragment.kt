/*
 * Contact-us form screen: it collects name, email, phone and notes, checks them locally, then
 * sends them through ProfileViewModel.callus while a ProgressButton shows progress. onCreateView
 * builds the binding and the progress button, wires the views and observers, and creates the two
 * dialogs. For a logged-in user, initViews also asks AuthViewModel to check authorization. If that
 * check reports an unauthenticated session, the screen is hidden and the user is sent to login.
 * The callus result finishes the button and shows either the server's message or a generic
 * server-error dialog. While visible, the screen hides the bottom navigation bar and recolors the
 * status bar.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.callus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.requests.profile.ContactusRequest
import com.quanovan.shared.utils.AuthUtils
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.FragmentCallUsBinding
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.viewmodels.ProfileViewModel
import com.quanovan.style.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CallUsFragment : Fragment() {
    /**
     * Obtained through Koin. Its callus call is answered asynchronously on callusMutableLiveData,
     * which observeViews handles.
     */
    private val profileViewModel : ProfileViewModel by viewModel()
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    lateinit var binding: FragmentCallUsBinding
    private lateinit var bottomSheetAlertDialog: BottomSheetAlertDialog
    private lateinit var progressBtn: ProgressButton
    private val authViewModel: AuthViewModel by viewModel()
    lateinit var popupDialog: PopupDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCallUsBinding.inflate(layoutInflater, container, false)

        // This must run before initViews, because initViews writes the button label through
        // progressBtn.binding.
        progressBtn = ProgressButton(requireContext())
        progressBtn.init(binding.signBtnProgress)

        initViews()
        observeViews()

        // The dialogs are created after the observers are registered. This still works because
        // LiveData delivers values only once the view lifecycle is started, after onCreateView has
        // returned.
        bottomSheetAlertDialog = BottomSheetAlertDialog()
        bottomSheetAlertDialog.init(requireContext())


        popupDialog = PopupDialog()
        popupDialog.init(requireContext())

        return binding.root
    }


    private fun observeViews() {

        authViewModel.checkAuthorizationMutableLiveData.observe(viewLifecycleOwner, Observer { response ->
            response?.let {
                when {
                    // Matched against a localized string, so the check depends on the server
                    // message using the same wording as the current locale.
                    it.message?.contains(getString(R.string.unauthenticated)) == true -> {
                        // The scope is tied to the view lifecycle; if the user leaves within
                        // the 1200 ms delay, the coroutine is cancelled with the view.
                        viewLifecycleOwner.lifecycleScope.launch {
                            binding.callusLayout.visibility = View.GONE
                            popupDialog.showSessionExpiredDialog(requireContext())
                            delay(1200)
                            popupDialog.onDismiss()
                            Navigation.findNavController(requireView()).navigate(com.quanovan.smartyclinicapp.R.id.go_to_login)
                        }
                    }

                    // This is a literal substring match, unlike the localized unauthenticated
                    // check above. A message matching neither branch is silently dropped.
                    it.message?.contains("server_error") == true -> {
                        Helper.ShowErrorDialog(requireContext(), getString(R.string.server_error))
                    }

                }


                // The handled response is reset to null, and the let above skips null. This stops
                // the same result from being replayed to a new observer when the view is recreated
                // while the ViewModel survives.
                authViewModel.checkAuthorizationMutableLiveData.value=null
            }
        })

        profileViewModel.callusMutableLiveData.observe(viewLifecycleOwner, Observer { response ->
            response?.let {
                // A successful send and a failed one both end the button with the send label. A
                // failure shows the generic server-error dialog when the message contains
                // server_error; otherwise it shows the server's own message.
                if (it.status!!){
                    progressBtn.btnFinishedSuccessfully(getString(R.string.send),null)
                    bottomSheetAlertDialog.showDialog(it.message!!)
                }else{
                    when {
                        it.message!!.contains("server_error")->{
                            progressBtn.btnFinishedFailed(getString(R.string.send),null)
                            Helper.ShowErrorDialog(requireContext(), getString(R.string.server_error))
                        }
                        else->{
                            progressBtn.btnFinishedFailed(getString(R.string.send),null)
                            bottomSheetAlertDialog.showDialog(it.message!!)
                        }
                    }
                }

            }
        })
    }


    /**
     * The status-bar color and dark-background icon style are reapplied on every resume, so they
     * hold whenever this screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireActivity(), R.color.app_color)
            WindowCompat.getInsetsController(this, decorView)?.isAppearanceLightStatusBars = false
        }
    }


    private fun initViews() {

        checkAuthorization()

        binding.apply {

            toolbar.tvTitle.text = resources.getString(R.string.call_us)
            progressBtn.binding.textView.text=getString(R.string.send)

            toolbar.blueToolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            // The picker is fixed to the stored country code and cannot be changed. So
            // selectedCountryCode, used in phone validation, always reflects the preference value.
            countryPicker.setDefaultCountryUsingNameCode(sharedPreferencesManager.getCountryCode());
            countryPicker.resetToDefaultCountry();
            countryPicker.setCcpClickable(false)

            // The button enters its progress state only after validation passes. It leaves that
            // state only when the callus observer receives a response.
            signBtnProgress.constraintsLayout.setOnClickListener {
                if (checkUiValidity()) {
                    progressBtn.btnActivated()
                    profileViewModel.callus(ContactusRequest(firstName.text.toString(),lastName.text.toString(),email.text.toString(),phoneEdt.text.toString(),additionalNotes.text.toString()))
                }
            }
        }
    }







    /**
     * The cast throws ClassCastException if the host activity does not implement
     * NavigationBarVisibilityListener.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }



    /**
     * The checks run in a fixed order: phone, first name, last name, notes, then email. The first
     * failure shows its one dialog and returns false. For example, an empty first name together
     * with a bad email shows only the first-name message.
     */
    private fun checkUiValidity(): Boolean {
        if (binding.phoneEdt.text.isNullOrEmpty() || !AuthUtils.validatePhone(binding.phoneEdt.text.toString(),
                binding.countryPicker.selectedCountryCode
            )) {
            bottomSheetAlertDialog.showDialog(
                getString(R.string.phone_not_correct)
            )
            return false
        } else if (binding.firstName.text.isNullOrEmpty()) {
            bottomSheetAlertDialog.showDialog(
                getString(R.string.please_check_first_name)
            )
            return false
        } else if (binding.lastName.text.isNullOrEmpty()) {
            bottomSheetAlertDialog.showDialog(
                getString(R.string.please_check_last_name)
            )
            return false
        } else if (binding.additionalNotes.text.isNullOrEmpty()) {
            bottomSheetAlertDialog.showDialog(
                getString(R.string.please_Check_notes)
            )
            return false
        } else if (!AuthUtils.validateEmail(binding.email.text.toString()) ||binding.email.text.isNullOrEmpty()) {
            bottomSheetAlertDialog.showDialog(
                getString(R.string.check_your_email_and_try_again)
            )
            return false
        }
        return true
    }



    private fun checkAuthorization() {
        // The login flag is stored as a string and compared to "true". When it holds any other
        // value, this screen sends no authorization request.
        if (sharedPreferencesManager.isLoggedIn() == "true"){
            authViewModel.checkAuthorization()
        }
    }
}
