/*
 * Shows a two-page chat pager when the device is online, and a network error view otherwise. On
 * the online path it builds the pager, creates the popup dialog, asks for an authorization check
 * for a logged-in user, and observes the result. The observer shows a session-expired dialog and
 * then navigates to login. popupDialog is assigned only on the online path, and the observer that
 * uses it is registered only there too.
 */
package com.quanovan.smartyclinicapp.ui.views.chat.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.remote.BaseResponse
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.NetworkChangeReceiver
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.databinding.FragmentChatTabsBinding
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.smartyclinicapp.ui.views.chat.fragments.livechat.LiveChatRoomsFragment
import com.quanovan.smartyclinicapp.ui.views.chat.fragments.orderchat.ChatRoomsFragment
import com.quanovan.style.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatTabsFragment : Fragment() {

    lateinit var binding: FragmentChatTabsBinding
    private val authViewModel: AuthViewModel by viewModel()
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    lateinit var popupDialog : PopupDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter, and
        // reassigns the lateinit binding each time a view is created.
        binding = FragmentChatTabsBinding.inflate(layoutInflater, container, false)


        binding.chatToolbar.tvTitle.text = getString(R.string.chat)
        // Clears every compound drawable on the toolbar title so that only the text is shown.
        binding.chatToolbar.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)

        // show the tabs only when online, otherwise the network error view
        if (NetworkChangeReceiver.isOnline(requireContext())) {
            setUpTabBar()
            initViews()
            observeViews()
            binding.ordersView.visibility = View.VISIBLE
            binding.includeNetwork.networkView.visibility = View.GONE
        } else {
            binding.ordersView.visibility = View.GONE
            binding.includeNetwork.networkView.visibility = View.VISIBLE
        }

        // Refresh pops the current back-stack entry first and then navigates to the ordersFragment
        // destination. The online check in onCreateView therefore runs again only if that
        // destination creates a new view.
        binding.includeNetwork.refresh.setOnClickListener {
            val navController = findNavController()
            navController.popBackStack()
            navController.navigate(com.quanovan.smartyclinicapp.R.id.ordersFragment)
        }

        return binding.root
    }

    private fun observeViews() {
        // The observer is tied to viewLifecycleOwner, so it stops delivering once the view is
        // destroyed. initViews runs before this, so popupDialog is already assigned when a
        // response arrives. A value the LiveData already holds is delivered as soon as the
        // observer registers.
        authViewModel.checkAuthorizationMutableLiveData.observe(
            viewLifecycleOwner
        ) { response: BaseResponse<*>? ->
            if (response != null) {
                val message = response.message
                // A response without a message is not an expired session.
                if (message?.contains(getString(R.string.unauthenticated)) == true) {
                    // This scope is tied to the view lifecycle, so the delayed navigation
                    // is cancelled if the view is destroyed within the 1200 ms.
                    viewLifecycleOwner.lifecycleScope.launch {
                        binding.orderLayout.visibility = View.GONE
                        popupDialog.showSessionExpiredDialog(requireContext())
                        delay(1200)
                        popupDialog.onDismiss()
                        findNavController().navigate(com.quanovan.smartyclinicapp.R.id.ordertologin)
                    }
                }

                // Clears the LiveData after any non-null response, with or without a message, so
                // it is not delivered again to an observer registered on a later view. The null
                // check above ignores this reset.
                authViewModel.checkAuthorizationMutableLiveData.value = null
            }
        }
    }

    private fun initViews(){
        popupDialog = PopupDialog()
        popupDialog.init(requireContext())
        this.checkAutherization()
    }

    private fun setUpTabBar() {
        // The order of adding sets the tab index: LiveChatRoomsFragment is index 0 and
        // ChatRoomsFragment is index 1. The background loop below relies on these indexes.
        val pages = FragmentPagerItems.with(activity)
            .add(getString(R.string.live_chat), LiveChatRoomsFragment::class.java)
            .add(getString(R.string.reservation_chat), ChatRoomsFragment::class.java)
            .create()

        // childFragmentManager scopes the page fragments to this fragment rather than to the
        // activity.
        binding.viewpager.adapter =
            FragmentPagerItemAdapter(childFragmentManager, pages)
        binding.viewpagertab.setupWithViewPager(binding.viewpager)
        // Index 0 gets tab_shape_right and index 1 gets tab_shape_left. Any further tab keeps its
        // default background.
        for (i in 0 until binding.viewpagertab.getTabCount()) {
            // the tab views are children of the TabLayout's first child
            val tab = (binding.viewpagertab.getChildAt(0) as ViewGroup).getChildAt(i)
            when(i) {
                0 -> {
                    tab.setBackgroundResource(R.drawable.tab_shape_right)
                }
                1 -> {
                    tab.setBackgroundResource(R.drawable.tab_shape_left)
                }
            }
            tab.requestLayout()
        }
    }

    private fun checkAutherization() {
        // The stored flag is compared as the string "true". Any other value means no authorization
        // check is requested, so the observer receives nothing from this screen.
        if (sharedPreferencesManager.isLoggedIn() == "true") {
            authViewModel.checkAuthorization()
        }
    }

    /**
     * Casts the host activity to NavigationBarVisibilityListener, which throws ClassCastException
     * if the activity does not implement it. The navigation bar is shown again on every start.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.VISIBLE)
    }
}
