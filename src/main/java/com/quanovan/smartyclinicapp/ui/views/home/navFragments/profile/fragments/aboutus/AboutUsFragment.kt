/*
 * Shows a page fetched from the server as HTML in a web view and, for a logged-in user, checks the
 * stored session alongside. initViews starts both requests and shows the loader, and observeViews
 * handles the two answers independently. An unauthenticated check hides the screen and goes to
 * login after a 1.2 s dialog, while the page answer either loads its HTML description or shows a
 * placeholder animation with a message. Each LiveData is set back to null after handling so a
 * replayed value is ignored.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.aboutus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.shared.enums.PagesEnum
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.databinding.FragmentAboutUsBinding
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.viewmodels.ProfileViewModel
import com.quanovan.style.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Profile's "about us" row: the server's about_us page in a web view, as RateAppFragment shows its page. */
class AboutUsFragment : Fragment() {
    lateinit var binding: FragmentAboutUsBinding
    lateinit var popupDialog: PopupDialog
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    private val authViewModel: AuthViewModel by viewModel()
    private val profileViewModel: ProfileViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAboutUsBinding.inflate(layoutInflater, container, false)
        initViews()
        observeViews()
        return binding.root
    }

    private fun observeViews() {
        // Only an unauthenticated or server_error message acts; any other answer of the check is
        // dropped.
        authViewModel.checkAuthorizationMutableLiveData.observe(viewLifecycleOwner) { response ->
            response?.let {
                if (it.message?.contains(getString(R.string.unauthenticated)) == true) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        binding.aboutusLayout.visibility = View.GONE
                        popupDialog.showSessionExpiredDialog(requireContext())
                        delay(1200)
                        popupDialog.onDismiss()
                        findNavController().navigate(AboutUsFragmentDirections.goToLogin())
                    }
                } else if (it.message?.contains("server_error") == true) {
                    showPlaceholder(R.raw.lottie_error, getString(R.string.server_error))
                }
                authViewModel.checkAuthorizationMutableLiveData.value = null
            }
        }
        profileViewModel.pageCallMutableLiveData.observe(viewLifecycleOwner) {
            // The loader is hidden on every emission, also on the null written back at the end.
            Helper.loadingAnimationVisibility(View.GONE, binding.loadingAnimation.root)
            it?.let {
                if (it.status!!) {
                    // The page's description field is rendered as text/html in UTF-8.
                    binding.coolWebviewId.loadDataWithBaseURL(null, it.data!!.description, "text/html", "utf-8", null)
                } else if (it.message!!.contains("server_error")) {
                    showPlaceholder(R.raw.lottie_error, getString(R.string.server_error))
                } else {
                    showPlaceholder(R.raw.empty_box_lottie, it.message)
                }
                profileViewModel.pageCallMutableLiveData.value = null
            }
        }
    }

    private fun showPlaceholder(animation: Int, message: String?) {
        binding.webview.visibility = View.GONE
        binding.serverErrorLayout.layout.visibility = View.VISIBLE
        binding.serverErrorLayout.icon.setAnimation(animation)
        binding.serverErrorLayout.tvMessage.text = message
    }

    private fun initViews() {
        // popupDialog is made here, before observeViews registers, because the auth observer uses
        // it.
        popupDialog = PopupDialog()
        popupDialog.init(requireContext())
        // Logged-out users get no session check, only the page.
        if (sharedPreferencesManager.isLoggedIn() == "true") authViewModel.checkAuthorization()
        Helper.loadingAnimationVisibility(View.VISIBLE, binding.loadingAnimation.root)
        binding.toolbar.tvTitle.text = getString(R.string.know_us)
        binding.toolbar.blueToolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        // The page is requested by the AboutUs enum value whether or not the user is logged in.
        profileViewModel.pagecall(PagesEnum.AboutUs.value)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireActivity(), R.color.app_color)
            WindowCompat.getInsetsController(this, decorView)?.isAppearanceLightStatusBars = false
        }
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }
}
