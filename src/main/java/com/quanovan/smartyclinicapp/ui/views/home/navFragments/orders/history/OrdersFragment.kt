/*
 * Shows the user's orders as two swipeable tabs, current and past, and is reachable only when the
 * device is online; otherwise a network-error view with a refresh button is shown instead.
 * onCreateView decides which view to show, and in the online case it builds the tabs, prepares the
 * dialog, starts the authorization check and then observes its result. An unauthenticated result
 * hides the layout, shows a session-expired dialog for 1200 ms and moves to login. onResume styles
 * the status bar and onStart asks the host activity to show its navigation bar.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.orders.history

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.NetworkChangeReceiver
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.databinding.FragmentOrdersBinding
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.orders.viewmodels.OrdersViewModel
import com.quanovan.style.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrdersFragment : Fragment() {
    private val authViewModel by viewModel<AuthViewModel>()
    private val sharedPreferencesManager by inject<SharedPreferencesManager>()
    private val orderViewModel by viewModel<OrdersViewModel>()


    lateinit var binding: FragmentOrdersBinding
    /**
     * Assigned only in initViews, which runs only on the online path, and the observer that uses
     * it is registered only on that same path.
     */
    lateinit var popupDialog: PopupDialog


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        binding = FragmentOrdersBinding.inflate(layoutInflater, container, false)
        binding.orderToolbar.tvTitle.text=getString(R.string.myorders)
        binding.orderToolbar.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)

        // The setup calls run in this order so popupDialog exists before the authorization
        // observer can use it. When offline, none of them runs, so no tabs, back handler or auth
        // check are set up.
        if (NetworkChangeReceiver.isOnline(requireContext())) {
            setUpTabBar()
            initViews()
            observeViews()
            binding.ordersView.visibility=View.VISIBLE
            binding.includeNetwork.networkView.visibility= View.GONE
        }else{
            binding.ordersView.visibility=View.GONE
            binding.includeNetwork.networkView.visibility=  View.VISIBLE
        }
        // Reloads the screen by popping this destination and navigating to it again, so
        // onCreateView runs afresh and repeats the online check.
        binding.includeNetwork.refresh.setOnClickListener {
            Toast.makeText(requireContext(), "clicked", Toast.LENGTH_SHORT).show()
            Log.i("clothes", "refresh clicked")
            val controller = findNavController()
            controller.popBackStack()
            controller.navigate(com.quanovan.smartyclinicapp.R.id.ordersFragment)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val window = requireActivity().window
        window .addFlags(WindowManager.LayoutParams. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // White status bar with isAppearanceLightStatusBars set true gives dark status-bar icons,
        // so they stay readable.
        window .setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.white))
        WindowCompat.getInsetsController(
            window,
            window.decorView
        )?.apply {
            isAppearanceLightStatusBars = true
        }
    }
    private fun observeViews() {
        authViewModel.checkAuthorizationMutableLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Runs only when the result message contains the localized "unauthenticated" text.
                if (it.message?.contains(getString(R.string.unauthenticated)) == true) {
                    // This scope is tied to the view, so the delay and navigation do not
                    // outlive it; binding, popupDialog and findNavController are
                    // touched after 1200 ms.
                    viewLifecycleOwner.lifecycleScope.launch {
                        binding.orderLayout.visibility = View.GONE
                        popupDialog.showSessionExpiredDialog(requireContext())
                        delay(1200)
                        popupDialog.onDismiss()
                        findNavController().navigate(com.quanovan.smartyclinicapp.R.id.ordertologin)
                    }
                }
                // Clearing the value stops a later observer, for example after the view is
                // recreated, from acting on the same result again. The null this posts reaches the
                // observer but is skipped by the null check.
                authViewModel.checkAuthorizationMutableLiveData.value=null
            }

        }
    }

    private fun initViews() {
        popupDialog = PopupDialog()
        popupDialog.init(requireContext())

        checkAutherization()

        // Registered against the view lifecycle, so it is removed with the view. Back navigates to
        // home instead of popping the back stack.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigate(com.quanovan.smartyclinicapp.R.id.action_ordersFragment_to_home)

                }
            })
    }
    private fun setUpTabBar() {
        val adapter = FragmentPagerItemAdapter(
            childFragmentManager,
            FragmentPagerItems.with(activity)
                .add(getString(R.string.current_orders), CurrentOrdersFragment::class.java)
                .add(getString(R.string.past_orders), PastOrdersFragment::class.java)
                .create()
        )
        binding.viewpager.setAdapter(adapter)

        // The loop below assumes the view's first child is the strip holding one child per tab.
        // Indices past 1 keep their default background.
        binding.viewpagertab.setupWithViewPager(binding.viewpager)
        // Give the first and second tab their own rounded backgrounds
        for (i in 0 until binding.viewpagertab.tabCount) {

            val tabStrip: ViewGroup = binding.viewpagertab.getChildAt(0) as ViewGroup
            val tabChild = tabStrip.getChildAt(i)
            when (i) {
                0 -> tabChild.setBackgroundResource(com.quanovan.style.R.drawable.tab_shape_right)
                1 -> tabChild.setBackgroundResource(com.quanovan.style.R.drawable.tab_shape_left)
            }
            tabChild.requestLayout()
        }
    }


    private fun checkAutherization() {
        // isLoggedIn returns a string, so only the exact text "true" triggers the check. Otherwise
        // no request is made and the observer gets nothing from this screen.
        if (sharedPreferencesManager.isLoggedIn() == "true") {
            authViewModel.checkAuthorization()
        }
    }


    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.VISIBLE)
    }

}
