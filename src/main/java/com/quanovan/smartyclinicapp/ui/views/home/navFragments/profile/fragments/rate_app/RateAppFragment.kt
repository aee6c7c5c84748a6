/*
 * Shows the rate-app screen by loading HTML from the pages endpoint into a web view, with handling
 * for expired sessions and server errors. When the view is created, initViews prepares the popup
 * dialog, starts an authorization check for logged-in users, shows a loading animation and
 * requests the Footer page. observeViews then handles the two LiveData results. After handling a
 * result, each observer sets its LiveData back to null so that result is not applied again.
 * onStart hides the activity's navigation bar, and onResume recolours the status bar.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.rate_app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.shared.enums.PagesEnum
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.databinding.FragmentRateAppBinding
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.viewmodels.ProfileViewModel
import com.quanovan.style.R
import androidx.core.view.WindowCompat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RateAppFragment : Fragment() {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException,
     * and observers and coroutines all go through it.
     */
    lateinit var binding: FragmentRateAppBinding

    /**
     * Created in initViews before observers are attached, so the logout coroutine can always use
     * it.
     */
    lateinit var popupDialog: PopupDialog

    private val sharedPreferencesManager: SharedPreferencesManager by inject()

    private val authViewModel: AuthViewModel by viewModel()

    private val profileViewModel: ProfileViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentRateAppBinding.inflate(layoutInflater, container, false)

        // initViews needs the binding to be inflated first. The requests start before observeViews
        // attaches observers, which still works because LiveData gives its latest value to a new
        // observer once it becomes active.
        initViews()

        observeViews()

        return binding.root
    }

    private fun observeViews() {

        //check authorization response
        authViewModel.checkAuthorizationMutableLiveData.observe(viewLifecycleOwner) { response ->
            response?.let {

                // Only a message containing the localized unauthenticated text triggers logout.
                if (it.message?.contains(getString(R.string.unauthenticated)) == true) {

                    // The launched scope is tied to the view lifecycle, so it is cancelled if
                    // the fragment's view is destroyed within the 1200 ms wait.
                    viewLifecycleOwner.lifecycleScope.launch {

                        binding.rateappLayout.visibility = View.GONE

                        popupDialog.showSessionExpiredDialog(requireContext())
                        // Keeps the session-expired dialog on screen for 1200 ms before it is
                        // dismissed and the user is sent to login.
                        delay(1200)
                        popupDialog.onDismiss()
                        val navController = Navigation.findNavController(requireView())
                        // Uses requireView, so this only runs while the view exists. The
                        // lifecycle-scoped launch already ensures that.
                        navController.navigate(com.quanovan.smartyclinicapp.R.id.go_to_login)
                    }

                } else if (it.message?.contains("server_error") == true) {
                    binding.webview.visibility = View.GONE
                    binding.serverErrorLayout.layout.visibility = View.VISIBLE
                    binding.serverErrorLayout.icon.setAnimation(R.raw.lottie_error)
                    binding.serverErrorLayout.tvMessage.setText(R.string.server_error)
                }

                // Clearing the value means a recreated view does not repeat the logout or error
                // handling, because the let guard skips null.
                authViewModel.checkAuthorizationMutableLiveData.value = null
            }
        }
        // Runs on every emission, including the null written below. The loading animation is
        // therefore hidden whatever the outcome.
        profileViewModel.pageCallMutableLiveData.observe(viewLifecycleOwner) {

            // Hide loading animation
            Helper.loadingAnimationVisibility(
                View.GONE,
                binding.pageLoadingAnimation.root
            )
            it?.let {

                if (it.status!!) {
                    // A null base URL makes WebView resolve relative links against about:blank.
                    // The description is rendered as UTF-8 HTML.
                    binding.coolWebviewId.loadDataWithBaseURL(
                        null,
                        it.data!!.description,
                        "text/html",
                        "utf-8",
                        null
                    )

                } else {

                    // A server error shows the generic error animation and string. Any other
                    // failure shows the endpoint's own message with the empty-box animation.
                    if (it.message!!.contains("server_error")) {

                        binding.webview.visibility = View.GONE
                        binding.serverErrorLayout.layout.visibility = View.VISIBLE
                        binding.serverErrorLayout.icon.setAnimation(R.raw.lottie_error)
                        binding.serverErrorLayout.tvMessage.setText(R.string.server_error)
                    } else {

                        binding.webview.visibility = View.GONE
                        binding.serverErrorLayout.layout.visibility = View.VISIBLE
                        binding.serverErrorLayout.icon.setAnimation(R.raw.empty_box_lottie)
                        binding.serverErrorLayout.tvMessage.setText(it.message)
                    }
                }

                profileViewModel.pageCallMutableLiveData.value = null
            }
        }
    }

    override fun onResume() {
        super.onResume()

        //handle status bar color
        val window = requireActivity().window

        // Allow the window to draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Set the status bar color to the app color
        window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.app_color)

        // False selects light status bar icons, so they stay readable on the app-coloured bar.
        WindowCompat.getInsetsController(window, window.decorView)?.apply {
            // Adjust light/dark status bar appearance
            isAppearanceLightStatusBars = false
        }
    }

    private fun initViews() {

        popupDialog = PopupDialog()
        // Must run before any observer can call showSessionExpiredDialog, since the dialog is
        // initialised with this context.
        popupDialog.init(requireContext())

        //check autherization
        checkAutherization()

        // Show loading animation
        Helper.loadingAnimationVisibility(
            View.VISIBLE,
            binding.pageLoadingAnimation.root
        )

        binding.toolbar.tvTitle.text = getString(R.string.rate_app)

        binding.toolbar.blueToolbar.setNavigationOnClickListener {
            // Hands the toolbar's back arrow to the activity's normal back handling.
            requireActivity().onBackPressed()
        }


        //call the pages endpoint
        profileViewModel.pagecall(PagesEnum.Footer.value)
    }

    private fun checkAutherization() {

        //check autherization if user is logged in
        if (sharedPreferencesManager.isLoggedIn() == "true")
            // The flag is stored as a string and compared to "true". For any other value, no
            // authorization check runs and only the page request is made.
            authViewModel.checkAuthorization()
    }

    override fun onStart() {
        // The host activity must implement NavigationBarVisibilityListener, otherwise this cast
        // throws ClassCastException.
        super.onStart()

        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }
}
