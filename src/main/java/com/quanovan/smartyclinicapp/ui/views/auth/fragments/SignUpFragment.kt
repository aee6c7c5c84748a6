/*
 * Runs the account sign-up screen: it collects name, email, password, phone, country and address,
 * validates them, and sends a RegisterRequest through AuthViewModel. The registration LiveData
 * drives the outcome: the progress button shows success or failure, login state and profile
 * details are stored in SharedPreferencesManager, and on success the screen pops back after a
 * short confirmation. A second LiveData from ProfileViewModel supplies the terms-and-conditions
 * text, which is shown in a popup. Views, the progress button and the dialogs are created in
 * onCreateView, before any listener can fire.
 */
package com.quanovan.smartyclinicapp.ui.views.auth.fragments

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
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.PageData
import com.quanovan.data.model.pojo.User
import com.quanovan.data.model.requests.auth.RegisterRequest
import com.quanovan.shared.enums.PagesEnum
import com.quanovan.shared.utils.AuthUtils
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.FragmentSignUpBinding
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.viewmodels.ProfileViewModel
import com.quanovan.style.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Holds the sign-up form and relays between it, two Koin-provided view models and the stored
 * preferences.
 */
class SignUpFragment : Fragment() {

    private lateinit var signUpBinding: FragmentSignUpBinding
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    /**
     * Created in onCreateView after initViews; it is only used later, from click listeners and
     * observers.
     */
    internal lateinit var bottomSheetAlertDialog: BottomSheetAlertDialog
    private lateinit var progressBtn: ProgressButton
    private lateinit var popupDialog: PopupDialog
    private val signUpViewModel: AuthViewModel by viewModel()
    private val profileViewModel: ProfileViewModel by viewModel()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        signUpBinding = FragmentSignUpBinding.inflate(inflater, container, false)
        // Must be set up before initViews, which writes the button label through
        // progressBtn.binding.
        progressBtn = ProgressButton(requireContext())
        progressBtn.init(signUpBinding.signBtnProgress)
        initViews()
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are attached again when it is recreated.
        viewObserver()
        bottomSheetAlertDialog = BottomSheetAlertDialog()
        bottomSheetAlertDialog.init(requireContext())
        popupDialog = PopupDialog()
        popupDialog.init(requireContext())

        return signUpBinding.root
    }

    private fun initViews() {
        progressBtn.binding.textView.text = getString(R.string.sign_up)

        signUpBinding.navtoSigninBtn.setOnClickListener {
            // Moves to the login screen through the navigation graph action.
            findNavController().navigate(com.quanovan.smartyclinicapp.R.id.action_signUpFragment_to_loginFragment)
        }
        // Tied to viewLifecycleOwner, so the back override is removed with the view; while it is
        // active, back navigates to login instead of popping the stack.
        activity?.onBackPressedDispatcher?.addCallback(

            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigate(com.quanovan.smartyclinicapp.R.id.action_signUpFragment_to_loginFragment)
                }
            }
        )
        // Set before the change listener below is attached, so restoring the saved value does not
        // write it back.
        signUpBinding.termsConditionsLayout.termsConditionsCheckbox.isChecked =
            sharedPreferencesManager.isTermsAccepted

        // Gives the two password fields their initial alignment for the "ar" language. The watcher
        // below sets the final alignment once text is entered.
        if (sharedPreferencesManager.language.equals("ar")) {
            signUpBinding.passwordEdt.gravity = Gravity.START
            signUpBinding.passwordEdt.textAlignment = View.TEXT_ALIGNMENT_VIEW_START

            signUpBinding.confirmPasswordEdt.gravity = Gravity.START
            signUpBinding.confirmPasswordEdt.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        }
        signUpBinding.passwordEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit. For "ar" it moves both password fields to the view end, and
            // for any other language it moves them to the start.
            override fun afterTextChanged(s: Editable?) {
                val isArabic = sharedPreferencesManager.language.equals("ar")
                if (isArabic) {
                    signUpBinding.passwordEdt.gravity = Gravity.END
                    signUpBinding.passwordEdt.textAlignment = View.TEXT_ALIGNMENT_VIEW_END

                    signUpBinding.confirmPasswordEdt.gravity = Gravity.END
                    signUpBinding.confirmPasswordEdt.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                } else {
                    signUpBinding.passwordEdt.gravity = Gravity.START
                    signUpBinding.passwordEdt.textAlignment = View.TEXT_ALIGNMENT_VIEW_START

                    signUpBinding.confirmPasswordEdt.gravity = Gravity.START
                    signUpBinding.confirmPasswordEdt.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                }
            }


        })
        // Uses the stored country name code as the picker default. resetToDefaultCountry then
        // makes that default the current selection.
        signUpBinding.countryPicker.setDefaultCountryUsingNameCode(sharedPreferencesManager.countryCode)
        signUpBinding.countryPicker.resetToDefaultCountry()

        signUpBinding.passwordEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Re-checks the password on each edit and passes the four indicator views of
            // validatePassGroup to AuthUtils.
            override fun afterTextChanged(s: Editable?) {
                AuthUtils.validatePassword(
                    signUpBinding.passwordEdt.text.toString(),
                    signUpBinding.validatePassGroup.specialchar,
                    signUpBinding.validatePassGroup.AtoZ,
                    signUpBinding.validatePassGroup.num,
                    signUpBinding.validatePassGroup.charcount
                )
            }


        })

        // The password rule indicators are visible only while the password field has focus.
        signUpBinding.passwordEdt.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                signUpBinding.validatePassGroup.group.visibility = View.VISIBLE
            } else {
                signUpBinding.validatePassGroup.group.visibility = View.GONE
            }
        }

        // Every toggle is persisted at once, so the box stays checked across visits.
        signUpBinding.termsConditionsLayout.termsConditionsCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            sharedPreferencesManager.setTerms(isChecked)
        }
        // Shows the loading animation and requests the terms page. The pageCallMutableLiveData
        // observer hides the animation again.
        signUpBinding.termsConditionsLayout.termsConditionsTextview.setOnClickListener {
            Helper.loadingAnimationVisibility(
                View.VISIBLE, signUpBinding.actionLoadingAnimation.root
            )
            profileViewModel.pagecall(PagesEnum.TermsCondition.value)
        }


        signUpBinding.signBtnProgress.constraintsLayout.setOnClickListener {
            // The form checks run first and stop at the first failure with a dialog. The terms
            // check runs only when every field passes.
            if (this.checkUiValidity()
                && this.chechTermsAndConditions()
            ) {
                progressBtn.btnActivated()
                // Address, country and mobile code are saved to preferences before the request is
                // sent, whatever the server answers.
                sharedPreferencesManager.saveAddress(signUpBinding.addressEdt.text.toString())
                val countryName = signUpBinding.countryPicker.selectedCountryName
                sharedPreferencesManager.convertCountryCode(countryName)
                val mobileCode = signUpBinding.countryPicker.selectedCountryCodeWithPlus
                sharedPreferencesManager.saveMobileCode(mobileCode)
                Log.i("clothes", signUpBinding.countryPicker.selectedCountryName)
                Log.i("clothes", signUpBinding.countryPicker.selectedCountryCode)


                // country_code and country_id are read from preferences here, after the
                // convertCountryCode call above, which receives the picked country name.
                signUpViewModel.register(
                    RegisterRequest(
                        name = signUpBinding.nameEdt.text.toString(),
                        email = signUpBinding.emailEdt.text.toString(),
                        phone = signUpBinding.phoneEdt.text.toString(),
                        password = signUpBinding.passwordEdt.text.toString(),
                        password_confirmation = signUpBinding.confirmPasswordEdt.text.toString(),
                        address = signUpBinding.addressEdt.text.toString(),
                        country_code = sharedPreferencesManager.countryCode,
                        country_id = sharedPreferencesManager.countryID.toInt()
                    )
                )
                // Saves the typed password after the request has been issued.
                sharedPreferencesManager.savePassword(signUpBinding.passwordEdt.text.toString())

                val countryCodeWithoutPlus = signUpBinding.countryPicker.selectedCountryCode
                sharedPreferencesManager.saveMobileCodeWithoutPlus(countryCodeWithoutPlus)
            }

        }


    }

    private fun viewObserver() {
        // Expects a non-null response with a non-null status, since both are dereferenced with !!.
        signUpViewModel.registerMutableLiveData.observe(viewLifecycleOwner) { t ->
            if (t?.status!!) {
                // On success the user is marked logged in and the name from the returned User is
                // stored. A null user or name throws at the !!.
                sharedPreferencesManager.loggedIn("true")
                val user: User? = t.data as User?
                sharedPreferencesManager.saveName(user?.name!!)
                progressBtn.btnFinishedSuccessfully(getString(R.string.sign_up), null)
                // Runs in the view's lifecycle scope. If the view is destroyed during the 1500 ms
                // delay, the coroutine is cancelled and neither the dismiss nor the popBackStack
                // runs.
                viewLifecycleOwner.lifecycleScope.launch {
                    bottomSheetAlertDialog.showDialog(getString(R.string.signin_succeeded))
                    delay(1500)
                    bottomSheetAlertDialog.onDismiss()
                    findNavController().popBackStack()
                }
            } else {
                // A message containing "server_error" shows a generic error dialog and leaves the
                // logged-in flag unchanged. Any other failure sets it to "false" and shows the
                // server's own message.
                if (t.message!!.contains("server_error")) {
                    progressBtn.btnFinishedFailed(getString(R.string.sign_up), null)
                    Helper.ShowErrorDialog(requireContext(), getString(R.string.server_error))

                } else {
                    progressBtn.btnFinishedFailed(getString(R.string.sign_up), null)
                    sharedPreferencesManager.loggedIn("false")
                    bottomSheetAlertDialog.showDialog(t.message!!)
                }
            }
        }

        profileViewModel.pageCallMutableLiveData.observe(viewLifecycleOwner) { t ->
            Helper.loadingAnimationVisibility(View.GONE, signUpBinding.actionLoadingAnimation.root)
            // A null value also arrives after the reset below. It only hides the loader, so the
            // popup is not shown twice.
            if (t != null) {
                val pageData: PageData? = t.data as PageData?
                pageData?.description?.let { description ->
                    if (description.isNotEmpty()) {
                        // Opens only when the description is non-empty, and receives the checkbox
                        // and preferences together with the text.
                        popupDialog.showTermsAndConditionsDialog(
                            requireContext(),
                            description,
                            sharedPreferencesManager,
                            signUpBinding.termsConditionsLayout.termsConditionsCheckbox
                        )
                    }
                }

                // Clears the value after it is used, so a recreated view that observes again does
                // not reopen the popup.
                profileViewModel.pageCallMutableLiveData.value = null
            }
        }

    }

    /**
     * Checks the fields in a fixed order: name, email, password, confirmation, phone, country
     * picker, then address. Each failure shows its own dialog and returns false, so only the first
     * problem is reported.
     */
    private fun checkUiValidity(): Boolean {

        if (signUpBinding.nameEdt.text.isNullOrEmpty()) {
            bottomSheetAlertDialog.showDialog(getString(R.string.enter_valid_name))
            return false
        } else if (!AuthUtils.validateEmail(signUpBinding.emailEdt.text.toString()) ||
            signUpBinding.emailEdt.text.isNullOrEmpty()
        ) {
            bottomSheetAlertDialog.showDialog(
                getString(R.string.check_your_email_and_try_again)
            )
            return false
        } else if (!AuthUtils.validatePassword(
                signUpBinding.passwordEdt.text.toString(),
                signUpBinding.validatePassGroup.specialchar,
                signUpBinding.validatePassGroup.AtoZ,
                signUpBinding.validatePassGroup.num,
                signUpBinding.validatePassGroup.charcount
            ) || signUpBinding.passwordEdt.text.isNullOrEmpty()
        ) {
            bottomSheetAlertDialog.showDialog(
                getString(R.string.check_your_password_and_try_again)
            )
            return false
        } else if (
            signUpBinding.passwordEdt.text.toString() != signUpBinding.confirmPasswordEdt.text.toString()
            || signUpBinding.confirmPasswordEdt.text.isNullOrEmpty()
        ) {
            bottomSheetAlertDialog.showDialog(getString(R.string.confirm_password_isincorrect))
            return false
        } else if (signUpBinding.phoneEdt.text.isNullOrEmpty() || !AuthUtils.validatePhone(
                signUpBinding.phoneEdt.text.toString(),
                signUpBinding.countryPicker.selectedCountryCode
            )
        ) {
            bottomSheetAlertDialog.showDialog(getString(R.string.phone_not_correct))
            return false
        } else if (signUpBinding.countryPicker.childCount == 0) {
            bottomSheetAlertDialog.showDialog(getString(R.string.choose_country_code))
            return false
        } else if (signUpBinding.addressEdt.text.isNullOrEmpty()) {
            bottomSheetAlertDialog.showDialog(getString(R.string.please_add_address))
            return false

        } else {
            return true
        }
    }

    /**
     * Hides the navigation bar each time the fragment starts. The cast requires the host activity
     * to implement NavigationBarVisibilityListener and throws otherwise.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }

    /**
     * Reads the checkbox state rather than the stored flag; the two agree because every toggle is
     * saved at once.
     */
    private fun chechTermsAndConditions(): Boolean {
        if (!signUpBinding.termsConditionsLayout.termsConditionsCheckbox.isChecked) {
            bottomSheetAlertDialog.showDialog(getString(R.string.accept_terms_and_conditions))
            return false
        } else
            return true
    }
}
