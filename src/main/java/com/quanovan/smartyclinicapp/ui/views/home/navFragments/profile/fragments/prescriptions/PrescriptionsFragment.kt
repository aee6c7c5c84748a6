/*
 * Shows the user's prescriptions list and sends the user on to prescription details or access
 * history. When the device is online at view creation, it starts an authorization check and the
 * prescriptions request, then observes three LiveData sources for the results. Offline, it shows a
 * network placeholder whose refresh button recreates this destination. Each observer sets its
 * LiveData back to null after handling a value, so a later subscription does not replay an event
 * that was already consumed. The adapter is handed popupMenuItemLiveData, and any non-null string
 * posted there opens the details screen with that string as the ID.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.prescriptions

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.NetworkChangeReceiver
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.databinding.FragmentPrescriptionsBinding
import com.quanovan.smartyclinicapp.ui.adapters.profile.MyPrescriptionAdapter
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.viewmodels.ProfileViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrescriptionsFragment : Fragment() {

    private lateinit var binding: FragmentPrescriptionsBinding
    /**
     * Koin provides both view models, scoped to this fragment.
     */
    private val profileViewModel: ProfileViewModel by viewModel()
    private val sharedPreferencesManager: SharedPreferencesManager by inject ()
    private val authViewModel: AuthViewModel by viewModel()
    private lateinit var bottomSheetAlertDialog: BottomSheetAlertDialog
    private lateinit var popupDialog: PopupDialog


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPrescriptionsBinding.inflate(inflater, container, false)
        // The dialogs are built before the online check so that they exist before any observer can
        // use them.
        bottomSheetAlertDialog = BottomSheetAlertDialog().apply { init(requireContext()) }
        popupDialog = PopupDialog().apply { init(requireContext()) }
        setupToolbar()

        // Connectivity is checked only once per view creation, so the request and the observers
        // are set up only on the online path.
        if (NetworkChangeReceiver.isOnline(requireContext())) {
            initViews()
            observeViews()
            binding.includeNetwork.networkView.visibility = View.GONE
            binding.scView.visibility = View.VISIBLE
        } else {
            binding.includeNetwork.networkView.visibility = View.VISIBLE
            binding.scView.visibility = View.GONE
        }

        // Popping this fragment and navigating back to it rebuilds the view, which runs the
        // connectivity check again.
        binding.includeNetwork.refresh.setOnClickListener {
            findNavController().apply {
                popBackStack()
                navigate(R.id.prescriptionsFragment)
            }
        }

        binding.btnOpenRequests.setOnClickListener {
            findNavController().navigate(R.id.action_prescriptionFragment_accessHistoryFragment)
        }

        return binding.root
    }

    /**
     * The status bar colour is reapplied on every resume. Setting isAppearanceLightStatusBars to
     * false keeps light status bar icons over the app colour.
     */
    override fun onResume() {
        super.onResume()
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(requireActivity(), com.quanovan.style.R.color.app_color)
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars =
            false
    }

    private fun initViews() {
        checkAutherization()

        // The loading animation stays visible until the prescriptions observer receives a non-null
        // response.
        Helper.loadingAnimationVisibility(View.VISIBLE, binding.actionLoadingAnimation.root)

        profileViewModel.getPerscriptions()
    }

    private fun observeViews() {

        authViewModel.checkAuthorizationMutableLiveData.observe(viewLifecycleOwner) { response ->

            when {
                response != null -> {
                    // A message containing the localized unauthenticated string sends the user to
                    // login. A message containing "server_error" shows an error dialog instead.
                    if (response.message?.contains(getString(com.quanovan.style.R.string.unauthenticated)) == true) {
                        Log.i("clothes", "unautherized")
                        findNavController().navigate(R.id.action_profileFragment_loginFragment)
                    } else if (response.message?.contains("server_error") == true) {
                        Helper.ShowErrorDialog(requireContext(), getString(com.quanovan.style.R.string.server_error))
                    }
                    // The value is cleared so that a returning observer does not navigate or show
                    // the dialog a second time.
                    authViewModel.checkAuthorizationMutableLiveData.value = null
                }
            }
        }

        profileViewModel.listPrescriptionsResponseMutableLiveData.observe(viewLifecycleOwner) { response ->

            response?.let {
                Helper.loadingAnimationVisibility(
                    View.GONE,
                    binding.actionLoadingAnimation.root
                )
                // The non-null assertion means a response with a null status throws instead of
                // being ignored.
                when (response.status!!) {
                    true -> {

                        // A null list and an empty list both show the empty-box placeholder
                        // instead of the list.
                        if (response.data == null || response.data?.isEmpty() == true) {
                            binding.prescriptionRV.visibility = View.GONE
                            binding.placeholderLayout.layout.visibility = View.VISIBLE
                            binding.placeholderLayout.icon.setAnimation(com.quanovan.style.R.raw.empty_box_lottie)
                            binding.placeholderLayout.tvMessage.text = getString(com.quanovan.style.R.string.message_empty_list_general)
                        } else {
                            binding.prescriptionRV.visibility = View.VISIBLE
                            binding.placeholderLayout.layout.visibility = View.GONE
                            // A new adapter is created for each successful response. It receives
                            // the shared LiveData that item actions write to.
                            binding.prescriptionRV.adapter = MyPrescriptionAdapter(
                                requireContext(),
                                response.data!!,
                                profileViewModel.popupMenuItemLiveData
                            )
                        }

                    }
                    false -> {
                        // Only server errors swap in the error layout. Any other failure message
                        // goes to the bottom sheet, and the list keeps its current visibility.
                        if (response.message!!.contains("server_error")) {
                            binding.prescriptionRV.visibility = View.GONE
                            binding.serverErrorLayout.layout.visibility = View.VISIBLE
                            binding.serverErrorLayout.icon.setAnimation(com.quanovan.style.R.raw.lottie_error)
                            binding.serverErrorLayout.tvMessage.setText(com.quanovan.style.R.string.server_error)
                        } else {
                            bottomSheetAlertDialog.showDialog(response.message!!)
                        }
                    }
                }
                // The response is cleared after handling so that a view that is recreated later
                // does not re-render a stale result.
                profileViewModel.listPrescriptionsResponseMutableLiveData.value = null
            }
        }


        profileViewModel.popupMenuItemLiveData.observe(viewLifecycleOwner) {
            it?.let {
                findNavController().navigate(
                    R.id.action_prescriptionFragment_prescriptionDetailsFragment,
                    Bundle().apply { putString("ID", it) })

                // The ID is cleared after navigating, so that coming back from details does not
                // immediately open the same item again.
                profileViewModel.popupMenuItemLiveData.value = null
            }
        }
    }
    private fun setupToolbar() {
        binding.prescriptionToolbar.tvTitle.text = getString(com.quanovan.style.R.string.myprescription)
        binding.prescriptionToolbar.blueToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun checkAutherization() {
        // isLoggedIn returns a string, so the server check runs only when that string is exactly
        // "true".
        if (sharedPreferencesManager.isLoggedIn() == "true") {
            authViewModel.checkAuthorization()
        }
    }
}
