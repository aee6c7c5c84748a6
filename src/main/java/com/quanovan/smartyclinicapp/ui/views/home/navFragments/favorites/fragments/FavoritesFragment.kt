/*
 * Shows the favorites screen as two pager tabs when the device is online, and a network-error view
 * with a refresh button when it is not. When online, init creates the popup dialog and starts an
 * authorization check if the user is stored as logged in. observers then watches the check's
 * result. An unauthenticated result hides the layout, shows a session-expired dialog for a moment
 * and navigates to login. init must run before observers, because the observer uses popupDialog.
 * The onStart and onResume hooks show the bottom navigation bar and give the status bar a white
 * background.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.favorites.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.NetworkChangeReceiver
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.databinding.FragmentFavoritesBinding
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.style.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavoritesFragment : Fragment() {

    lateinit var binding: FragmentFavoritesBinding
    private lateinit var mSectionsPagerAdapter: SectionsPagerAdapter
    private val TAG = "HomeFragment"
    private val authViewModel: AuthViewModel by viewModel()
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    /**
     * This is set only in init, which runs only on the online path, so it is ready by the time the
     * observer can use it.
     */
    internal lateinit var popupDialog: PopupDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFavoritesBinding.inflate(inflater, container, false)
        tabBar()
        binding.toolbarFav.tvTitle.text = resources.getText(R.string.bottom_nav_favorite)

        // Connectivity is checked once per view creation. The offline branch skips init and
        // observers, so no authorization check happens.
        if (NetworkChangeReceiver.isOnline(requireContext())) {
            binding.favView.visibility = View.VISIBLE
            binding.includeNetwork.networkView.visibility = View.GONE
            init()
            observers()
        } else {
            binding.favView.visibility = View.GONE
            binding.includeNetwork.networkView.visibility = View.VISIBLE

        }
        return binding.root
    }


    fun tabBar() {
        // Popping this destination and navigating to it again rebuilds the view, which repeats the
        // online check.
        binding.includeNetwork.refresh.setOnClickListener {
            findNavController().apply {
                popBackStack()
                navigate(com.quanovan.smartyclinicapp.R.id.favoritesFragment)
            }
        }
        mSectionsPagerAdapter = SectionsPagerAdapter(childFragmentManager, resources)
        binding.container.adapter = mSectionsPagerAdapter
        binding.tabs.setupWithViewPager(binding.container)

        // set custom background for tabs.
        for (i in 0 until binding.tabs.tabCount) {
            // The TabLayout's first child holds the tab views. Tab 0 gets the right-shaped
            // background and tab 1 the left-shaped one.
            val tab = (binding.tabs.getChildAt(0) as ViewGroup).getChildAt(i)
            when (i) {
                0 -> tab.setBackgroundResource(R.drawable.tab_shape_right)
                1 -> tab.setBackgroundResource(R.drawable.tab_shape_left)
            }
            tab.requestLayout()
        }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity().window).apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireActivity(), R.color.white)
            // Setting light status bars to true gives dark icons, so they stay readable on the
            // white background.
            WindowCompat.getInsetsController(this, decorView)
                ?.isAppearanceLightStatusBars = true
        }
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).apply {
            navbarVisibility(View.VISIBLE)
        }
    }

    fun init() {
        popupDialog = PopupDialog()
        popupDialog.init(requireContext())

        // isLoggedIn returns a string, and only the exact value "true" triggers the check.
        if (sharedPreferencesManager.isLoggedIn() == "true") {
            authViewModel.checkAuthorization()
        }
    }

    fun observers(){
        authViewModel.checkAuthorizationMutableLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Only a message containing the unauthenticated text starts the logout flow. Any
                // other non-null result is just cleared.
                if (it.message?.contains(getString(R.string.unauthenticated)) == true) {

                    // The coroutine is bound to the view lifecycle, so the 1200 ms wait and the
                    // navigation are cancelled if the view is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        binding.favLayout.visibility = View.GONE
                        popupDialog.showSessionExpiredDialog(requireContext())
                        delay(1200)
                        popupDialog.onDismiss()
                        Navigation.findNavController(requireView()).navigate(com.quanovan.smartyclinicapp.R.id.fav_to_login)
                    }
                }
                // Clearing the handled value stops LiveData from replaying it to a new observer
                // after the view is recreated. The null this emits is skipped by the check above.
                authViewModel.checkAuthorizationMutableLiveData.value = null
            }
        }
    }

}
