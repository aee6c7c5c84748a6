/*
 * Shows an HTML page loaded by the profile view model, and checks the session first when the
 * stored login flag is set. onCreateView inflates the binding, then initViews starts the loading
 * animation, the authorization check and the page request, and observeViews subscribes to both
 * results. An unauthenticated result hides the layout, shows a session-expired dialog for 1.2
 * seconds and navigates to login. Server errors and failed page calls replace the web view area
 * with an error layout. Each observer sets its LiveData back to null after handling, so a value
 * that was already handled is not shown again.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.share_app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.shared.enums.PagesEnum
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.databinding.FragmentShareAppBinding
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.viewmodels.ProfileViewModel
import com.quanovan.style.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShareAppFragment : Fragment() {
    lateinit var binding: FragmentShareAppBinding
    lateinit var popupDialog: PopupDialog
    private val authViewModel: AuthViewModel by viewModel()
    private val profileViewModel: ProfileViewModel by viewModel()
    private val sharedPreferencesManager: SharedPreferencesManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be assigned before initViews and observeViews, because both read it.
        binding = FragmentShareAppBinding.inflate(layoutInflater, container, false)
        // initViews creates popupDialog, which the authorization observer later uses. The
        // observers are registered after the requests start, but LiveData still delivers its
        // latest value once the view lifecycle is started.
        initViews();observeViews()
        return binding.root
    }
    private fun observeViews() {

        authViewModel.checkAuthorizationMutableLiveData.observe(viewLifecycleOwner) {
            if (it!= null){

                // This is a substring match on the localized unauthenticated text. Any other
                // message that lacks "server_error" is ignored.
                if (it.message?.contains(getString(R.string.unauthenticated)) == true) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        binding.shareappLayout.visibility = View.GONE
                        popupDialog.showSessionExpiredDialog(requireContext())
                        // The dialog stays up for 1200 ms before it is dismissed. The coroutine
                        // runs in the view's lifecycle scope, so it is cancelled if the view is
                        // destroyed before navigation.
                        delay(1200)
                        popupDialog.onDismiss()
                        Navigation.findNavController(requireView())
                            .navigate(com.quanovan.smartyclinicapp.R.id.go_to_login)
                    }

                }else if (it.message?.contains("server_error") == true){
                    binding.webview.visibility = View.GONE
                    binding.serverErrorLayout.layout.visibility = View.VISIBLE
                    binding.serverErrorLayout.icon.setAnimation(R.raw.lottie_error)
                    binding.serverErrorLayout.tvMessage.setText(R.string.server_error)
                }
                // After this reset, a later delivery is the null value, which the null check
                // skips.
                authViewModel.checkAuthorizationMutableLiveData.value = null
            }
        }
        profileViewModel.pageCallMutableLiveData.observe(viewLifecycleOwner) {
            // The loading animation is hidden on every emission, including the null reset.
            Helper.loadingAnimationVisibility(View.GONE, binding.pageLoadingAnimation.root)
            if (it!= null){
                // status is force-unwrapped, so a null status throws instead of falling into the
                // error branch.
                if (it.status!!){
                    // The description is rendered as HTML with no base URL, using UTF-8.
                    binding.coolWebviewId.loadDataWithBaseURL(
                        null,
                        it.data!!.description,
                        "text/html",
                        "utf-8",
                        null
                    )
                } else{
                    if (it.message!!.contains("server_error")){

                        binding.webview.visibility = View.GONE
                        binding.serverErrorLayout.layout.visibility = View.VISIBLE
                        binding.serverErrorLayout.icon.setAnimation(R.raw.lottie_error)
                        binding.serverErrorLayout.tvMessage.setText(R.string.server_error)

                    }else{
                        // Failures without "server_error" show the empty-box animation and the
                        // server's own message text.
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


    private fun initViews() {
        popupDialog = PopupDialog();popupDialog.init(requireContext());checkAutherization();Helper.loadingAnimationVisibility(
            View.VISIBLE, binding.pageLoadingAnimation.root
        )
        binding.toolbar.tvTitle.setText(getString(R.string.share_app))
        // Tapping the toolbar title acts as the back action.
        binding.toolbar.tvTitle.setOnClickListener { requireActivity().onBackPressed() }
        profileViewModel.pagecall(PagesEnum.SharingPoint.value)
    }

    private fun checkAutherization() {
        // The stored flag is a string, so only the exact text "true" triggers the check.
        if (sharedPreferencesManager.isLoggedIn() == "true") {
            authViewModel.checkAuthorization()
        }
    }

    override fun onStart() {
        // Hides the host activity's navigation bar; the activity must implement
        // NavigationBarVisibilityListener, or this cast throws.
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }
}
