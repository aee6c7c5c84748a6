/*
 * Runs the login screen, which signs a user in either with an email or phone and password checked
 * by the server, or with Google or Facebook through FirebaseUI and then the server. A click passes
 * the input checks and the terms check, marks its button as busy, and starts a request on
 * AuthViewModel or launches the FirebaseUI activity. Results come back through LiveData observers
 * set up in viewObserver, or through onActivityResult for the social flow. Each observer updates
 * the login flags and name in SharedPreferencesManager, resets the matching button, shows a dialog
 * and, on success, leaves the screen. The googleClicked flag is shared between the click handlers
 * and both social result paths.
 */
package com.quanovan.smartyclinicapp.ui.views.auth.fragments

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.ErrorCodes
import com.firebase.ui.auth.IdpResponse
import com.google.firebase.auth.FirebaseAuth
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.requests.auth.LoginRequest
import com.quanovan.data.model.requests.auth.SocialRequest
import com.quanovan.data.model.pojo.PageData
import com.quanovan.data.model.pojo.User
import com.quanovan.shared.enums.LoginStateEnum
import com.quanovan.shared.enums.PagesEnum
import com.quanovan.shared.utils.AuthUtils
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.FragmentLoginBinding
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.viewmodels.ProfileViewModel
import com.quanovan.style.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : Fragment() {
    /**
     * Shared by the validators, the result handlers and the observers to show short messages. It
     * is created in onCreateView after the listeners are registered, but no listener can fire
     * before onCreateView returns.
     */
    lateinit var bottomSheetAlertDialog: BottomSheetAlertDialog
    private lateinit var loginBinding: FragmentLoginBinding
    private lateinit var signinProgressBtn: ProgressButton
    private lateinit var fbSigninProgressBtn: ProgressButton
    /**
     * Wraps the Google button, just as fbSigninProgressBtn wraps the Facebook one; each wrapper is
     * given its layout in onCreateView before initViews reads it.
     */
    private lateinit var googleProgressBinding: ProgressButton
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    private val loginViewModel: AuthViewModel by viewModel()
    private val profileViewModel: ProfileViewModel by viewModel()
    /**
     * Set by checkUiValidity to true when the login field holds only digits (phone) and false
     * otherwise (email).
     */
    private var checkPhoneOrMail = false
    private lateinit var popupDialog: PopupDialog
    /**
     * Records which social button started the current FirebaseUI flow: true for Google, false for
     * Facebook. The activity result and the social observer read it to decide which button to
     * reset, so it must be set before launchSignInFlow.
     */
    private var googleClicked = false

    companion object {
        /**
         * Request code passed to startActivityForResult and matched in onActivityResult, so
         * results from other activities are ignored.
         */
        private const val SIGN_IN_RESULT_CODE = 123
    }

    /**
     * Order matters: the three ProgressButton wrappers are created and bound to their layouts
     * before initViews, because initViews dereferences signinProgressBtn.binding with !! and would
     * throw if the wrapper were not yet initialised.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Helper.exitFullScreen(requireContext())
        loginBinding = FragmentLoginBinding.inflate(inflater, container, false)
        signinProgressBtn = ProgressButton(requireContext())
        fbSigninProgressBtn = ProgressButton(requireContext())
        googleProgressBinding = ProgressButton(requireContext())
        signinProgressBtn.init(loginBinding.signBtnProgress)
        fbSigninProgressBtn.initFbButton(loginBinding.fbSignBtnProgress)
        googleProgressBinding.initGoogleButton(loginBinding.googleSignBtnProgress)

        initViews()
        viewObserver()
        bottomSheetAlertDialog = BottomSheetAlertDialog()
        bottomSheetAlertDialog.init(requireContext())
        popupDialog = PopupDialog()
        popupDialog.init(requireContext())

        return loginBinding.root
    }

    private fun initViews() {
        signinProgressBtn.binding!!.textView.text = getString(R.string.signin)
        // For Arabic the password field starts aligned to the view start; the watcher below
        // switches it to END as soon as any text is typed, and other languages stay at START.
        if (sharedPreferencesManager.language == "ar") {
            loginBinding.passwordEdt.gravity = Gravity.START
            loginBinding.passwordEdt.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        }

        // The checkbox starts from the stored acceptance, and the listener further down writes
        // every change back, so the choice survives leaving and returning to this screen.
        loginBinding.termsConditionsLayout.termsConditionsCheckbox.isChecked =
            sharedPreferencesManager.isTermsAccepted

        loginBinding.passwordEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (sharedPreferencesManager.language == "ar") {
                    loginBinding.passwordEdt.gravity = Gravity.END
                    loginBinding.passwordEdt.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                } else {
                    loginBinding.passwordEdt.gravity = Gravity.START
                    loginBinding.passwordEdt.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                }
            }
        })
        // The callback is tied to viewLifecycleOwner, so it is removed when this view is
        // destroyed. If the stored login state equals SessionExpired, back goes to the home screen
        // instead of popping the stack.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                if (sharedPreferencesManager.loginState == LoginStateEnum.SessionExpired.value) {
                    findNavController().navigate(com.quanovan.smartyclinicapp.R.id.action_loginFragment_to_homeFragment)
                } else
                    findNavController().popBackStack()
            }
        })

        // The picker's default comes from the stored country code, and resetToDefaultCountry then
        // makes that default the current selection.
        loginBinding.countryPicker.setDefaultCountryUsingNameCode(
            sharedPreferencesManager.countryCode
        )
        loginBinding.countryPicker.resetToDefaultCountry()

        //check box listener
        loginBinding.termsConditionsLayout.termsConditionsCheckbox.setOnCheckedChangeListener { _, isChecked ->//checkboxTerms and conditions
            sharedPreferencesManager.setTerms(
                isChecked
            )
        }
        // Shows the loading animation and asks for the terms page. The pageCallMutableLiveData
        // observer hides the animation and opens the dialog.
        loginBinding.termsConditionsLayout.termsConditionsTextview.setOnClickListener {//TextView Terms and conditions
            Helper.loadingAnimationVisibility(View.VISIBLE, loginBinding.actionLoadingAnimation.root)
            profileViewModel.pagecall(PagesEnum.TermsCondition.value)

        }
        // Social sign-in runs only after the terms are accepted. googleClicked is set before the
        // flow starts so that the later result resets the Google button.
        loginBinding.googleSignBtnProgress.constraintsLayout.setOnClickListener {//only for Google
            if (chechTermsAndConditions()) {
                googleClicked = true
                googleProgressBinding.btnSocialActivated("google")
                this.launchSignInFlow(listOf(AuthUI.IdpConfig.GoogleBuilder().build()))
            }
        }
        loginBinding.fbSignBtnProgress.constraintsLayout.setOnClickListener {//only for Facebook
            if (chechTermsAndConditions()) {
                googleClicked = false
                fbSigninProgressBtn.btnSocialActivated("facebook")
                this.launchSignInFlow(listOf(AuthUI.IdpConfig.FacebookBuilder().build()))
            }
        }
        // Both checks are joined with &&, so when the input is invalid only its message is shown
        // and the terms check is skipped.
        loginBinding.signBtnProgress.constraintsLayout.setOnClickListener {// sign in Button Click
            if (checkUiValidity() && chechTermsAndConditions()) {// check Ui validation
                signinProgressBtn.btnActivated()
                // convertCountryCode is given the picker's country name before the request is
                // built, so the countryCode read into LoginRequest below comes after that call.
                sharedPreferencesManager.convertCountryCode(loginBinding.countryPicker.selectedCountryName)
                Log.i("clothes", "from login ${loginBinding.countryPicker.selectedCountryName}")
                sharedPreferencesManager.saveMobileCode(loginBinding.countryPicker.selectedCountryCodeWithPlus)
                Log.i(
                    "here",
                    "mobile code : ${sharedPreferencesManager.mobileCode} ${sharedPreferencesManager.countryCode}"
                )

                // Only sends the request. The outcome arrives in the loginMutableLiveData
                // observer, so the storing of the password and code below happens whatever the
                // server answers.
                loginViewModel.login(
                    LoginRequest(
                        loginBinding.emailOrPhoneEdt.text.toString(),
                        loginBinding.passwordEdt.text.toString(),
                        sharedPreferencesManager.countryCode
                    )
                )

                sharedPreferencesManager.savePassword(loginBinding.passwordEdt.text.toString())
                sharedPreferencesManager.saveMobileCodeWithoutPlus(loginBinding.countryPicker.selectedCountryCode)
            }

        }
        loginBinding.forgetPassword.setOnClickListener {
            findNavController().navigate(com.quanovan.smartyclinicapp.R.id.action_loginFragment_to_forgetPasswordFragment)
        }
        loginBinding.navtoSignupBtn.setOnClickListener {
            findNavController().navigate(com.quanovan.smartyclinicapp.R.id.action_loginFragment_to_signUpFragment)
        }

    }


    /**
     * Opens the FirebaseUI sign-in activity with only the given provider and Smart Lock turned
     * off. Control returns in onActivityResult with SIGN_IN_RESULT_CODE.
     */
    private fun launchSignInFlow(provider: List<AuthUI.IdpConfig>) {

        startActivityForResult(
            AuthUI.getInstance().createSignInIntentBuilder()
                .setAvailableProviders(provider).setIsSmartLockEnabled(false)
                .build(), SIGN_IN_RESULT_CODE
        )
        Log.i("here", "launchActivity")

    }

    // Send result of socialMedia Login to server
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results carrying SIGN_IN_RESULT_CODE are handled. IdpResponse is read before the
        // result code is checked because the failure branch also uses it.
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == SIGN_IN_RESULT_CODE) {
            val response = IdpResponse.fromResultIntent(data)

            if (resultCode == RESULT_OK) {
                val user = FirebaseAuth.getInstance().currentUser
                // After the loop, userName and email hold the values of the last provider profile.
                // If those are null, the literals in the request below are sent instead.
                if (user != null) {

                    var userName: String? = ""
                    var email: String? = ""
                    for (profile in user.providerData) {
                        userName = profile.displayName
                        if (!profile.displayName.equals(userName)) {
                            userName += profile.displayName
                        }
                        email = profile.email
                        if (!profile.email.equals(email)) {
                            email += profile.email
                        }

                    }

                    // The provider type is cut at the first dot to get the provider name. For
                    // example "google.com" splits into ["google", "com"], giving "google".
                    val provider = response?.providerType
                    val temp = provider?.split(".")?.toTypedArray()
                    val providerName = temp?.get(0)
                    // The value sent as the token is the Firebase user's uid, not an ID token.
                    val idToken = user.uid //where user here is FirebaseUser

                    loginViewModel.loginSocial(
                        SocialRequest(
                            providerName!!,
                            idToken,
                            userName ?: "userName",
                            email ?: "user@gmail.com"
                        )
                    )

                    // The logged-in flag is set to "true" as soon as the request is sent, before
                    // the server answers. The social observer writes it again, to "true" on
                    // success or "false" on a non-server failure.
                    sharedPreferencesManager.loggedIn("true")

                }

            } else {
                // A cancelled or failed FirebaseUI flow resets whichever social button
                // googleClicked points to. A null response gets the generic failure message and
                // NO_NETWORK gets the network message; they never both show because the second
                // needs a non-null response.
                Helper.loadingAnimationVisibility(
                    View.GONE,
                    loginBinding.actionLoadingAnimation.root
                )
                if (googleClicked) {
                    googleProgressBinding.btnGoogleFinishedFailed(
                        getString(R.string.signin_google),
                        null
                    )
                } else
                    fbSigninProgressBtn.btnFacebookFinishedFailed(
                        getString(R.string.signin_facebook),
                        null
                    )
                Log.i("here", response?.error?.localizedMessage.toString())

                if (response == null) {
                    bottomSheetAlertDialog.showDialog(getString(R.string.signin_fail))
                }
                if (response?.error?.errorCode == ErrorCodes.NO_NETWORK) {
                    bottomSheetAlertDialog.showDialog(getString(R.string.no_network))
                }

                if (response != null && response.error != null) {
                    if (response.error!!.errorCode == ErrorCodes.UNKNOWN_ERROR) {
                        Log.i("here", "UNKNOWN_ERROR")
                    }
                }
                sharedPreferencesManager.loggedIn("false")
            }
        }
    }

    /**
     * All three observers handle a value only when it is non-null and then set it back to null, so
     * a value LiveData replays to a newly attached observer, for example after the view is
     * recreated, is not acted on twice.
     */
    private fun viewObserver() {
        loginViewModel.loginMutableLiveData.observe(viewLifecycleOwner) {
            if (it != null) {

                // status and message are unwrapped with !!, so the server response must carry
                // status, a message on failure, and a User with a name in data on success.
                if (it.status!!) { // status Success

                    sharedPreferencesManager.loggedIn("true")
                    sharedPreferencesManager.saveName((it.data as User?)?.name!!)

                    signinProgressBtn.btnFinishedSuccessfully(getString(R.string.signin), null)
                    Helper.loadingAnimationVisibility(
                        View.GONE,
                        loginBinding.actionLoadingAnimation.root
                    )
                    // Runs in the view's lifecycle scope, so if the view is destroyed during the
                    // 1500 ms wait the coroutine is cancelled and no dismiss or popBackStack runs.
                    viewLifecycleOwner.lifecycleScope.launch {
                        bottomSheetAlertDialog.showDialog(getString(R.string.signin_succeeded))

                        delay(1500)
                        bottomSheetAlertDialog.onDismiss()
                        findNavController().popBackStack()
                    }
                } else {// status fail
                    // A message containing "server_error" is replaced by the generic server error
                    // dialog; any other message is shown to the user exactly as received.
                    if (it.message!!.contains("server_error")) {
                        Helper.loadingAnimationVisibility(
                            View.GONE,
                            loginBinding.actionLoadingAnimation.root
                        )
                        signinProgressBtn.btnFinishedFailed(getString(R.string.signin), null)
                        Helper.ShowErrorDialog(requireContext(), getString(R.string.server_error))
                    } else {
                        Helper.loadingAnimationVisibility(
                            View.GONE,
                            loginBinding.actionLoadingAnimation.root
                        )
                        signinProgressBtn.btnFinishedFailed(getString(R.string.signin), null)
                        sharedPreferencesManager.loggedIn("false")
                        bottomSheetAlertDialog.showDialog(it.message!!)

                    }
                }
                loginViewModel.loginMutableLiveData.value = null
            }

        }
        // Mirrors the password observer for the social flow, using googleClicked to pick which
        // social button to finish.
        loginViewModel.loginSocialMutableLiveData.observe(viewLifecycleOwner) {
            if (it != null) {

                if (it.status!!) { // status Success
                    // The FirebaseUI session is signed out once the server accepts the login, so
                    // the app's own login state lives only in SharedPreferencesManager.
                    AuthUI.getInstance().signOut(requireContext())
                    sharedPreferencesManager.loggedIn("true")
                    sharedPreferencesManager.saveName((it.data as User?)?.name!!)

                    if (googleClicked) {
                        googleProgressBinding.btnGoogleSocialFinishedSuccessfully(
                            getString(R.string.signin_google),
                            null
                        )
                    } else
                        fbSigninProgressBtn.btnFacebookSocialFinishedSuccessfully(
                            getString(R.string.signin_facebook),
                            null
                        )

                    Helper.loadingAnimationVisibility(
                        View.GONE,
                        loginBinding.actionLoadingAnimation.root
                    )
                    viewLifecycleOwner.lifecycleScope.launch {
                        bottomSheetAlertDialog.showDialog(getString(R.string.signin_succeeded))

                        delay(1500)
                        bottomSheetAlertDialog.onDismiss()
                        findNavController().popBackStack()
                    }
                } else {// status fail
                    if (it.message!!.contains("server_error")) {
                        Helper.loadingAnimationVisibility(
                            View.GONE,
                            loginBinding.actionLoadingAnimation.root
                        )
                        if (googleClicked) {
                            googleProgressBinding.btnGoogleFinishedFailed(
                                getString(R.string.signin_google),
                                null
                            )
                        } else fbSigninProgressBtn.btnFacebookFinishedFailed(
                            getString(
                                R.string.signin_facebook
                            ), null
                        )
                        Helper.ShowErrorDialog(requireContext(), getString(R.string.server_error))
                    } else {
                        Helper.loadingAnimationVisibility(
                            View.GONE,
                            loginBinding.actionLoadingAnimation.root
                        )
                        if (googleClicked) {
                            googleProgressBinding.btnGoogleFinishedFailed(
                                getString(R.string.signin_google),
                                null
                            )
                        } else fbSigninProgressBtn.btnFacebookFinishedFailed(
                            getString(
                                R.string.signin_facebook
                            ), null
                        )
                        sharedPreferencesManager.loggedIn("false")
                        bottomSheetAlertDialog.showDialog(it.message!!)
                    }
                }
                loginViewModel.loginSocialMutableLiveData.value = null
            }
        }
        // The loading animation is hidden for every update, including the null it sets itself. The
        // dialog opens only when the page description is non-empty, and it receives the checkbox
        // and the preferences manager.
        profileViewModel.pageCallMutableLiveData.observe(viewLifecycleOwner) {
            Helper.loadingAnimationVisibility(View.GONE, loginBinding.actionLoadingAnimation.root)
            if (it != null) {
                val description = (it.data as PageData?)?.description
                if (!description.isNullOrEmpty()) {//Open Terms and conditions Dialog
                    popupDialog.showTermsAndConditionsDialog(
                        requireContext(),
                        description,
                        sharedPreferencesManager,
                        loginBinding.termsConditionsLayout.termsConditionsCheckbox
                    )
                }
                profileViewModel.pageCallMutableLiveData.value = null
            }
        }

    }

    /**
     * Input made only of digits is treated as a phone number and checked against the picker's
     * current country code. Anything else must pass email validation. On failure the matching
     * message is shown and false is returned. An empty field is not numeric to this check, so it
     * fails as an email.
     */
    private fun checkUiValidity(): Boolean {
        if (AuthUtils.isNumeric(loginBinding.emailOrPhoneEdt.text.toString())) {
            checkPhoneOrMail = true
            if (loginBinding.emailOrPhoneEdt.text!!.isNotEmpty())
                if (AuthUtils.validatePhone(
                        loginBinding.emailOrPhoneEdt.text.toString(),
                        loginBinding.countryPicker.selectedCountryCode
                    )
                ) {
                    return true
                }
            bottomSheetAlertDialog.showDialog(getString(R.string.phone_not_correct))
            return false
        } else if (AuthUtils.isNumeric(loginBinding.emailOrPhoneEdt.text.toString()).not()) {
            checkPhoneOrMail = false
            if (AuthUtils.validateEmail(loginBinding.emailOrPhoneEdt.text.toString())) {
                if (loginBinding.emailOrPhoneEdt.text!!.isNotEmpty())
                    return true
            }
            bottomSheetAlertDialog.showDialog(getString(R.string.check_your_email_and_try_again))
            return false
        } else if (loginBinding.emailOrPhoneEdt.text!!.isNotEmpty()) {
            return true
        } else
            bottomSheetAlertDialog.showDialog(getString(R.string.check_your_password_and_try_again))
        return false
    }

    // check if the terms and conditions checkbox is checked
    private fun chechTermsAndConditions(): Boolean {
        if (!loginBinding.termsConditionsLayout.termsConditionsCheckbox.isChecked) {
            bottomSheetAlertDialog.showDialog(getString(R.string.accept_terms_and_conditions))
            return false
        }
        return true
    }

    /**
     * The navigation bar is hidden each time the screen starts. The cast requires the host
     * activity to implement NavigationBarVisibilityListener, or a ClassCastException is thrown.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)

    }

}
