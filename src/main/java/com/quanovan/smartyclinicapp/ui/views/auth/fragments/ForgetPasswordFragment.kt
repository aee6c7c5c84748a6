/*
 * Runs the forgot-password screen, where the user enters an email or a phone number and picks a
 * country, then requests a reset through AuthViewModel. Tapping the progress button validates the
 * input and takes one of two paths. On the phone path, a successful response starts Firebase phone
 * verification and also sends a confirm request whose token is saved. When Firebase reports the
 * code as sent, the screen moves to the verification-code screen. On the email path, the server's
 * message is shown. Each of the three LiveData observers handles a result once and then resets it
 * to null.
 */
package com.quanovan.smartyclinicapp.ui.views.auth.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.requests.auth.ForgetPasswordConfirmRequest
import com.quanovan.data.model.requests.auth.ForgetPasswordRequest
import com.quanovan.shared.utils.AuthUtils
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.FragmentForgetPasswordBinding
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.style.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgetPasswordFragment : Fragment() {
    lateinit var forgetPasswordBinding: FragmentForgetPasswordBinding
    /**
     * Wraps the included signBtnProgress layout. It must be initialised before initViews, because
     * initViews sets its label text.
     */
    lateinit var progressBtn: ProgressButton
    private lateinit var bottomSheetAlertDialog: BottomSheetAlertDialog

    /**
     * The view model is scoped to this fragment through Koin. Its three result LiveData objects
     * are the only channel back from the reset requests.
     */
    private val forgetPassViewModel:AuthViewModel by viewModel()
    /**
     * Supplies the saved country code and dial code, and stores the token after a successful
     * confirm call.
     */
    private val sharedPreferencesManager: SharedPreferencesManager by inject()

    /**
     * Holds the application context captured in onAttach. String lookups go through safe calls on
     * it, so a button reset is skipped whenever it is still null.
     */
    private  var appContext:Context? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        forgetPasswordBinding = FragmentForgetPasswordBinding.inflate(inflater, container, false)
        progressBtn = ProgressButton(requireContext())
        // Binds the helper to the included button layout so that later state calls change that
        // view.
        progressBtn.init(forgetPasswordBinding.signBtnProgress)
        bottomSheetAlertDialog = BottomSheetAlertDialog()

        initViews()
        observeView()
        // LiveData delivers values only once the view lifecycle is started, so this dialog is
        // ready before any observer set up above can run.
        bottomSheetAlertDialog.init(requireContext())



        return forgetPasswordBinding.root
    }

    /**
     * All three observers skip null values. Each one writes null back after handling a result, and
     * that write dispatches again, so the null check keeps a result from being handled twice.
     */
    private fun observeView(){
        forgetPassViewModel.forgetPasswordByPhoneMutableLiveData.observe(viewLifecycleOwner, Observer {
            if(it != null){
                if (it.status!!){
                    progressBtn.btnActivated()
                    Log.i("clothes","data reached")
                    // Sends the SMS through Firebase and, separately, confirms the reset with the
                    // code from the server response. The button stays in its activated state until
                    // a Firebase callback finishes it.
                    sendOtp()
                    forgetPassViewModel.forgetPasswordConfirmCall(
                        ForgetPasswordConfirmRequest(
                            username = forgetPasswordBinding.emailOrPhoneEdt.text.toString(),
                            code = it.data!!.code,
                            country_code =sharedPreferencesManager.countryCode))

                }else{
                    // Any message containing "server_error" gets the generic server-error dialog.
                    // Every other message is shown word for word in the bottom sheet.
                    if (it.message!!.contains("server_error")) {
                        appContext?.resources?.getString(R.string.send)?.let { it1 ->
                            progressBtn.btnFinishedFailed(
                                it1, null
                            )
                        }
                        Helper.ShowErrorDialog(requireContext(),getString(R.string.server_error))
                    }
                    else{
                        appContext?.resources?.getString(R.string.send)?.let { it1 ->
                            progressBtn.btnFinishedFailed(
                                it1, null
                            )
                        }
                        bottomSheetAlertDialog.showDialog(it.message!!)
                    }

                }
                // Clearing the value stops a recreated view from replaying an old result when it
                // starts observing again.
                forgetPassViewModel.forgetPasswordByPhoneMutableLiveData.value = null
            }
        })

        // The email path has no OTP step. A successful response finishes the button as successful
        // and shows the server's message.
        forgetPassViewModel.forgetPasswordByEmailMutableLiveData.observe(viewLifecycleOwner, Observer {
            if(it != null){
                if (it.status!!){

                    appContext?.resources?.getString(R.string.send)?.let { it1 ->
                        progressBtn.btnFinishedSuccessfully(
                            it1, null
                        )
                    }
                    bottomSheetAlertDialog.showDialog(it.message!!)
                }else{
                    if (it.message!!.contains("server_error")) {
                        appContext?.resources?.getString(R.string.send)?.let { it1 ->
                            progressBtn.btnFinishedFailed(
                                it1, null
                            )
                        }
                        Helper.ShowErrorDialog(requireContext(),getString(R.string.server_error))
                    }
                    else{
                        // This branch reads the label through getString directly rather than
                        // through appContext.
                        progressBtn.btnFinishedFailed(
                            getString(R.string.send),
                            null
                        )
                        bottomSheetAlertDialog.showDialog(it.message!!)
                    }

                }
                forgetPassViewModel.forgetPasswordByEmailMutableLiveData.value = null
            }
        })

        // A successful confirm only stores the returned token. Moving to the next screen is left
        // to the Firebase onCodeSent callback.
        forgetPassViewModel.forgetPasswordConfirmMutableLiveData.observe(viewLifecycleOwner, Observer {
            if(it != null){
                if (it.status!!){
                    sharedPreferencesManager.saveToken(it.data!!.token)

                }else{
                    if (it.message!!.contains("server_error")) {
                        Helper.ShowErrorDialog(requireContext(),getString(R.string.server_error))
                    }
                    else{
                        bottomSheetAlertDialog.showDialog(it.message!!)
                    }


                }
                forgetPassViewModel.forgetPasswordConfirmMutableLiveData.value = null
            }
        })
    }

    /**
     * Sets the button label, picks the default country, and wires up the send, back and sign-in
     * actions.
     */
    private fun initViews() {
        progressBtn.binding.textView.setText(getString(R.string.send))


        // Starts the picker on the country code saved in preferences, and the reset applies that
        // default to the selection.
        forgetPasswordBinding.countryPicker.setDefaultCountryUsingNameCode(sharedPreferencesManager.countryCode)
        forgetPasswordBinding.countryPicker.resetToDefaultCountry()

        forgetPasswordBinding.signBtnProgress.constraintsLayout.setOnClickListener{
            // Saves the selected country and its dial code before validating. sendOtp later builds
            // the full number from the saved mobileCode, so this must happen before the phone
            // request.
            sharedPreferencesManager.convertCountryCode(forgetPasswordBinding.countryPicker.selectedCountryName)
            sharedPreferencesManager.saveMobileCode(forgetPasswordBinding.countryPicker.selectedCountryCodeWithPlus)

            if (AuthUtils.isNumeric(forgetPasswordBinding.emailOrPhoneEdt.text.toString())){
                if (!forgetPasswordBinding.emailOrPhoneEdt.text.isNullOrEmpty()
                    && AuthUtils.validatePhone(forgetPasswordBinding.emailOrPhoneEdt.text.toString(),forgetPasswordBinding.countryPicker.selectedCountryCode ) ){
                    Log.i("clothes","clicked")
                    progressBtn.btnActivated()
                    // The phone request sends the picker's name code as country_code. The confirm
                    // call, by contrast, uses the code saved in preferences.
                    forgetPassViewModel.forgetPasswordByPhone(
                        ForgetPasswordRequest(
                            username = forgetPasswordBinding.emailOrPhoneEdt.text.toString(),
                            country_code = forgetPasswordBinding.countryPicker.selectedCountryNameCode,

                            )
                    )
                }else {
                    // Invalid input shows a message and leaves the button untouched, so no request
                    // is made.
                    bottomSheetAlertDialog.showDialog(getString(R.string.phone_not_correct))
                }
            }
            else{
                if (AuthUtils.validateEmail((forgetPasswordBinding.emailOrPhoneEdt.text.toString()) )
                    && !forgetPasswordBinding.emailOrPhoneEdt.text.isNullOrEmpty()){
                    progressBtn.btnActivated()
                    forgetPassViewModel.forgetPasswordByEmail(
                        ForgetPasswordRequest(
                            username = forgetPasswordBinding.emailOrPhoneEdt.text.toString(),
                            country_code = forgetPasswordBinding.countryPicker.selectedCountryNameCode

                        )
                    )
                }else {
                    bottomSheetAlertDialog.showDialog(getString(R.string.check_your_email_and_try_again))
                }
            }

        }

        // handle on back action
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // Back navigates to login through the navigation action instead of the default pop
            // behaviour.
            override fun handleOnBackPressed() {
                findNavController().navigate(com.quanovan.smartyclinicapp.R.id.action_forgetPasswordFragment_to_loginFragment)
            }
        })

        // sign in button action
        forgetPasswordBinding.navtoSigninBtn.setOnClickListener{
            findNavController().navigate(com.quanovan.smartyclinicapp.R.id.action_forgetPasswordFragment_to_loginFragment)
        }

    }

    /**
     * Builds the Firebase callbacks, then asks PhoneAuthProvider to send an SMS code with a
     * 60-second timeout tied to the host activity.
     */
    private fun sendOtp(){

        val callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            // Instant or auto-retrieved verification is not acted on. The flow continues only
            // through onCodeSent.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
            }

            // Resets the button and shows Firebase's message for every failure. The type checks
            // below only add log lines.
            override fun onVerificationFailed(e: FirebaseException) {
                // Show a message and update the UI
                appContext?.resources?.getString(R.string.send)?.let { it1 ->
                    progressBtn.btnFinishedFailed(
                        it1, null
                    )
                }
                bottomSheetAlertDialog.showDialog(e.message.toString())
                Log.i("clothes",e.message.toString())
                if (e is FirebaseAuthInvalidCredentialsException) {
                    Log.i("clothes",e.message.toString())
                } else if (e is FirebaseTooManyRequestsException) {
                    Log.i("clothes",e.message.toString())
                    // The SMS quota for the project has been exceeded
                }

            }

            override fun onCodeSent(
                verificationId: String,
                token: PhoneAuthProvider.ForceResendingToken
            ) {
                // Marks the button successful as soon as Firebase reports that the code was sent.
                appContext?.resources?.getString(R.string.send)?.let { it1 ->
                    progressBtn.btnFinishedSuccessfully(
                        it1, null
                    )
                }
                // Pass the verification ID on to the code screen after a short delay
                CoroutineScope(Dispatchers.Main).launch {
                    progressBtn.btnFinishedSuccessfully(
                        getString(R.string.send), null
                    )
                    // Waits one second so the success state is visible before the screen changes.
                    delay(1000)
                    // The fragment may have been detached or lost its view during the delay, and
                    // findNavController or the binding would then fail, so the coroutine stops
                    // early.
                    if (!isAdded || view == null) return@launch
                    Log.i("clothes", "from fpf")
                    val bundle = Bundle()
                    bundle.putString("verificationId", verificationId)
                    // Passes the raw text without the dial code, along with the verification ID
                    // the next screen needs to check the code.
                    bundle.putString("mobile",forgetPasswordBinding.emailOrPhoneEdt.text.toString())

                    findNavController().navigate(
                        com.quanovan.smartyclinicapp.R.id.action_forgetPasswordFragment_to_verficationCodeFragment,
                        bundle
                    )

                }

            }

        }
        Log.i("clothes", "send otp")
        // The number is the saved dial code joined to the typed text. For example, "+44" and
        // "7700900123" give "+447700900123".
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
            (sharedPreferencesManager.mobileCode+"" +forgetPasswordBinding.emailOrPhoneEdt.text), // Phone number to verify
            60, // Timeout duration
            TimeUnit.SECONDS, // Unit of timeout
            requireActivity(), // Activity (for callback binding)
            callbacks
        ) // OnVerificationStateChangedCallbacks


    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.i("product","onAttach")

        // Only the first attach stores a context, and it keeps the application context rather than
        // the activity.
        if(appContext==null){
            appContext = context.applicationContext
        }
    }

}
