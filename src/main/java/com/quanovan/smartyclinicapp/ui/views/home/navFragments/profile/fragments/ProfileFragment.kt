/*
 * Builds the profile screen of the home navigation and routes its actions. When the view is
 * created it checks connectivity. If online, it starts the authorization and profile requests,
 * registers observers and wires each row's click handler; if offline, it shows only the network
 * view. Requests go through ProfileViewModel and AuthViewModel, and results return through their
 * LiveData. Each observer hides a loading animation, reacts to the payload, then sets the LiveData
 * back to null. The logged-in flag, stored as a string in SharedPreferencesManager, decides which
 * rows are visible and whether the sign-in row logs in or logs out.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.shared.enums.LoginStateEnum
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.DialogRateApp
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.NetworkChangeReceiver
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.databinding.FragmentProfileBinding
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.viewmodels.ProfileViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment : Fragment() {
    private val profileViewModel by viewModel<ProfileViewModel>()
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    private val authViewModel by viewModel<AuthViewModel>()
    /**
     * Holds the language codes of the latest languages result and is cleared each time a new
     * result arrives.
     */
    private var languagesStringList = mutableListOf<String>()

    /**
     * Both dialogs are created and given a context in onCreateView before any observer or listener
     * can reach them; touching them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var popupDialog: PopupDialog
    lateinit var bottomSheetAlertDialog: BottomSheetAlertDialog

    /**
     * Reassigned on every onCreateView, so observers and listeners always work on the binding of
     * the current view.
     */
    lateinit var profileBinding: FragmentProfileBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        profileBinding = FragmentProfileBinding.inflate(inflater, container, false)
        bottomSheetAlertDialog = BottomSheetAlertDialog()
        bottomSheetAlertDialog.init(requireContext())
        popupDialog = PopupDialog()
        popupDialog.init(requireContext())
        setupToolbar()
        // Connectivity is checked only here, when the view is created. Offline, no observers or
        // row listeners are attached, so only the refresh button responds.
        if (NetworkChangeReceiver.isOnline(requireContext())) {
            initViews()
            setupToolbar()
            observeAdapters()
            obserViews()
            profileBinding.includeNetwork.networkView.visibility = View.GONE
            profileBinding.scView.visibility = View.VISIBLE

        } else {
            profileBinding.includeNetwork.networkView.visibility = View.VISIBLE
            profileBinding.scView.visibility = View.GONE
        }
        Log.i("clinic","name ${sharedPreferencesManager.getName()}")
        // Pops this destination and navigates to it again, which builds a fresh view and reruns
        // the connectivity check.
        profileBinding.includeNetwork.refresh.setOnClickListener {
            Log.i("clothes","refresh clicked");
            findNavController().apply {
                popBackStack()
                navigate(R.id.profileFragment)
            }
        }
        return profileBinding.root
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the white status bar with dark icons is restored whenever the
        // user comes back to this screen from another one.
        requireActivity().window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireActivity(), com.quanovan.style.R.color.white)
            WindowCompat.getInsetsController(this, decorView)?.isAppearanceLightStatusBars = true
        }
    }

    private fun setupToolbar() {
        profileBinding.profileToolbar.tvTitle.text = getString(com.quanovan.style.R.string.bottom_nav_profile)
    }
    private fun obserViews() {
        // Runs again with null after the reset below, which is why the body is guarded by a null
        // check. The message is matched against the localized unauthenticated string, not against
        // a code.
        authViewModel.checkAuthorizationMutableLiveData.observe(viewLifecycleOwner) {
            it?.let {
                if (it.message?.contains(getString(com.quanovan.style.R.string.unauthenticated)) == true) {
                    // This scope is tied to the view lifecycle. If the view is destroyed
                    // during the 1200 ms delay, the navigate call is cancelled.
                    viewLifecycleOwner.lifecycleScope.launch {
                        profileBinding.apply {
                            profileLayout.visibility = View.GONE

                            // The session-expired dialog stays visible for 1200 ms before it is
                            // dismissed and the app moves to login.
                            popupDialog.showSessionExpiredDialog(requireContext())
                            delay(1200);
                            popupDialog.onDismiss()
                            findNavController().navigate(R.id.action_profileFragment_loginFragment)

                        }
                    }

                } else if (it.message?.contains("server_error") == true) {
                    Helper.ShowErrorDialog(
                        requireContext(),
                        getString(com.quanovan.style.R.string.server_error)
                    )
                }
                // LiveData hands its last value to each new observer, so without this reset a view
                // built later would handle the same authorization result again.
                authViewModel.checkAuthorizationMutableLiveData.value = null
            }
        }

        // Countries result: the action loader is hidden before the null check, so it also stops on
        // a null value.
        profileViewModel.countriesMutableLiveData.observe(viewLifecycleOwner) {
            Helper.loadingAnimationVisibility(
                View.GONE, profileBinding.actionLoadingAnimation.root
            )
            it?.let {
                when {
                    // Null or empty data shows no dialog and saves nothing. Non-empty data is
                    // saved under "LISTCOUNTRIES" and offered in a dialog whose pick is posted to
                    // countriesPopupMenuItemLiveData, which observeAdapters handles.
                    !it.data.isNullOrEmpty() -> {
                        sharedPreferencesManager.saveList(
                            "LISTCOUNTRIES",
                            it.data
                        )
                        popupDialog.showCounrtyDialog(
                            requireContext(),
                            R.layout.dialog_country, it.data!!,
                            profileViewModel.countriesPopupMenuItemLiveData as MutableLiveData<Any>,"profile"
                        )

                    }
                }

                profileViewModel.countriesMutableLiveData.value = null
            }
        }
        profileViewModel.languageMutableLiveData.observe(viewLifecycleOwner) {
            Helper.loadingAnimationVisibility(
                View.GONE, profileBinding.actionLoadingAnimation.root
            )

            it?.let {
                // Clearing first keeps codes from an earlier result out of the list. For example,
                // codes en, ar, de and tr give the list [en, ar].
                languagesStringList.clear()
                when {
                    it.data != null -> {
                        for (item in it.data!!) {
                            // German and Turkish are left out of the list
                            if (item.code.equals("de") || item.code.equals("tr")){
                                continue
                            }
                            languagesStringList.add(item.code)
                        }
                        sharedPreferencesManager.saveList(
                            "LANGUAGEList",
                            languagesStringList
                        )

                        // If every code was filtered out, the empty list is still saved but no
                        // dialog appears.
                        if(languagesStringList.isNotEmpty()) {
                            popupDialog.showCounrtyDialog(
                                requireContext(),
                                R.layout.dialog_country,
                                languagesStringList,
                                profileViewModel.popupMenuItemLiveData as MutableLiveData<Any>,
                                "LANGUAGE"
                            )
                        }

                    }
                }
                profileViewModel.languageMutableLiveData.value = null
            }
        }
        // Profile result: the page loader is hidden first. A non-null value with a null status
        // throws NullPointerException at the status check below.
        profileViewModel.profileMutableLiveData.observe(viewLifecycleOwner) {
            Helper.loadingAnimationVisibility(View.GONE, profileBinding.pageLoadingAnimation.root)
            Log.i("clothes",it?.message.toString())
            it?.let {
                when {
                    // On success the user object is saved under "USER". The avatar is loaded when
                    // present, otherwise the placeholder is shown, and a null email shows as empty
                    // text.
                    it.status!! -> {
                        profileBinding.profileData.visibility = View.VISIBLE
                        sharedPreferencesManager.saveObject("USER", it.data)
                        println(it.data)
                        if (it.data?.avatar != null) {
                            Helper.loadImage(requireContext(), it.data?.avatar!!, profileBinding.userPhoto);
                        }
                        else {
                            profileBinding.userPhoto.setImageResource(com.quanovan.style.R.drawable.portrait_placeholder)
                        }
                        profileBinding.userName.text = it.data?.name
                        val email = it.data?.email ?: ""
                        profileBinding.emailAddress.text = email
                        // Each badge is made visible only for a count above zero; a null or zero
                        // count leaves the badge as the layout set it. For example,
                        // unreadSupportChats = 3 shows "3".
                        if (it.data?.unreadSupportChats != null) {
                            if (it.data?.unreadSupportChats!! > 0) {
                                profileBinding.supportUnReadNo.visibility = View.VISIBLE
                                profileBinding.supportUnReadNo.text =
                                    it.data?.unreadSupportChats.toString()
                            }

                        }
                        if (it.data?.allUnread != null) {
                            if (it.data?.allUnread!! > 0) {
                                profileBinding.chatUnReadNo.visibility = View.VISIBLE
                                profileBinding.chatUnReadNo.text =
                                    it.data?.allUnread.toString()
                            }

                        }


                    }
                    // On failure, only messages containing "server_error" open an error dialog;
                    // any other failure message is only cleared.
                    it.message!!.contains("server_error") -> {
                        Helper.ShowErrorDialog(
                            requireContext(),
                            getString(com.quanovan.style.R.string.server_error)
                        )
                    }

                }
                profileViewModel.profileMutableLiveData.value = null
            }
        }

        // Logout result: the branches are tested in order, so a message containing both
        // "server_error" and the unauthenticated text counts as a server error.
        authViewModel.logoutMutableLiveData.observe(viewLifecycleOwner) {
            it?.let {
                Helper.loadingAnimationVisibility(
                    View.GONE, profileBinding.actionLoadingAnimation.root
                )
                when {
                    // On success the logged-in flag becomes "false" and the login state becomes
                    // Other. The message sheet shows for 1200 ms, then the app goes to login.
                    it.status!! -> {
                        sharedPreferencesManager.loggedIn(false.toString())
                        sharedPreferencesManager.setLoginState(LoginStateEnum.Other.value)
                        viewLifecycleOwner.lifecycleScope.launch {
                            bottomSheetAlertDialog.showDialog(it.message!!)
                            delay(1200);
                            bottomSheetAlertDialog.onDismiss()
                            findNavController().navigate(R.id.action_profileFragment_loginFragment)
                        }

                    }
                    it.message!!.contains("server_error") -> {
                        Helper.ShowErrorDialog(
                            requireContext(),
                            getString(com.quanovan.style.R.string.server_error)
                        )
                    }
                    // An unauthenticated reply marks the session as expired and sends the user to
                    // login after the same 1200 ms dialog.
                    it.message!!.contains(getString(com.quanovan.style.R.string.unauthenticated)) -> {
                        sharedPreferencesManager.setLoginState(LoginStateEnum.SessionExpired.value)
                        viewLifecycleOwner.lifecycleScope.launch {
                            profileBinding.profileLayout.visibility = View.GONE
                            popupDialog.showSessionExpiredDialog(requireContext())
                            delay(1200);
                            popupDialog.onDismiss()
                            Navigation.findNavController(requireView())
                                .navigate(R.id.action_profileFragment_loginFragment)

                        }
                    }
                    else -> {
                        // Any other reply keeps the user logged in on this screen and only shows
                        // the message.
                        sharedPreferencesManager.setLoginState(LoginStateEnum.LoggedIn.value)
                        bottomSheetAlertDialog.showDialog(it.message!!)
                    }

                }
                authViewModel.logoutMutableLiveData.value = null
            }
        }

    }


    private fun observeAdapters() {

        // Receives the country picked in the dialog opened by the countries observer. A
        // confirmation is shown, the code is saved only when present, and the id is saved as text.
        profileViewModel.countriesPopupMenuItemLiveData.observe(viewLifecycleOwner) {
            it?.let {

                bottomSheetAlertDialog.showDialog(getString(com.quanovan.style.R.string.selected_country) + " " + it.name)
                it.country_code?.let { it1 -> sharedPreferencesManager.saveCountryCode(it1) }
                sharedPreferencesManager.saveCountryID(it.country_id.toString())
                profileViewModel.countriesPopupMenuItemLiveData.value = null
            }
        }
    }


    /**
     * The profile is requested and the page loader shown whether or not the user is logged in. The
     * authorization check runs only when the stored flag is "true".
     */
    private fun initViews() {
        checkAutherization()
        profileViewModel?.getProfile()
        Helper.loadingAnimationVisibility(View.VISIBLE, profileBinding.pageLoadingAnimation.root)
        // Compares against the string "true", matching the string form stored by the logout
        // observer through loggedIn(false.toString()).
        if(sharedPreferencesManager.isLoggedIn() == "true"){
            profileBinding.profileData.visibility = View.VISIBLE
            profileBinding.signIn.text = getString(com.quanovan.style.R.string.signout)
            profileBinding.chat.visibility = View.VISIBLE
            profileBinding.userServices.visibility = View.VISIBLE
            profileBinding.profile.visibility = View.VISIBLE
        }
        else{
            profileBinding.profileData.visibility = View.GONE
            profileBinding.chat.visibility = View.GONE
            profileBinding.userServices.visibility = View.GONE
            profileBinding.profile.visibility = View.GONE
            profileBinding.signIn.text = getString(com.quanovan.style.R.string.signin)

        }
        // The action is chosen from the row's current text, set above from the login flag. The
        // signin text navigates to login; any other text starts logout. The action loader is shown
        // in both cases.
        profileBinding.signInLayout.setOnClickListener {

            Helper.loadingAnimationVisibility(
                View.VISIBLE, profileBinding.actionLoadingAnimation.root
            )
            if (profileBinding.signIn.text == getString(com.quanovan.style.R.string.signin)) {
                findNavController().navigate(R.id.action_profileFragment_loginFragment)
            } else {
                authViewModel.logout()
            }
        }

        // Opens nothing directly: the languages request runs, and the dialog appears from the
        // languages observer once the result arrives.
        profileBinding.language.setOnClickListener {
            Helper.loadingAnimationVisibility(
                View.VISIBLE, profileBinding.actionLoadingAnimation.root
            )
            profileViewModel.getLanguages()



        }
        profileBinding.country.setOnClickListener {
            Helper.loadingAnimationVisibility(
                View.VISIBLE, profileBinding.actionLoadingAnimation.root
            )
            profileViewModel.getCountries()
        }
        profileBinding.profile.setOnClickListener {
            Helper.loadingAnimationVisibility(View.VISIBLE, profileBinding.actionLoadingAnimation.root)
            findNavController().navigate(R.id.action_profileFragment_to_updateProfileFragment)
        }
        profileBinding.mypurchases.setOnClickListener {
            Helper.loadingAnimationVisibility(View.VISIBLE,profileBinding.actionLoadingAnimation.root)
            findNavController().navigate(R.id.action_profileFragment_prescriptionsFragment)
        }
        profileBinding.myquestions.setOnClickListener {
            Helper.loadingAnimationVisibility(View.VISIBLE,profileBinding.actionLoadingAnimation.root)
            findNavController().navigate(R.id.action_profileFragment_to_questionHistoryFragment)
        }
        profileBinding.addresses.setOnClickListener {
            Helper.loadingAnimationVisibility(View.VISIBLE,profileBinding.actionLoadingAnimation.root)
            findNavController().navigate(R.id.action_profileFragment_to_myAddressesFragment)
        }
        profileBinding.myWallet.setOnClickListener {
            Helper.loadingAnimationVisibility(View.VISIBLE,profileBinding.actionLoadingAnimation.root)
            findNavController().navigate(R.id.action_profileFragment_to_myWalletFragment)
        }
        profileBinding.joinUs.setOnClickListener {
            Helper.loadingAnimationVisibility(View.VISIBLE,profileBinding.actionLoadingAnimation.root)
            findNavController().navigate(R.id.action_profileFragment_to_joinUsFragment)
        }
        profileBinding.callUs.setOnClickListener {
            Helper.loadingAnimationVisibility(View.VISIBLE,profileBinding.actionLoadingAnimation.root)
            findNavController().navigate(R.id.action_profileFragment_to_callUsFragment)
        }
        profileBinding.termsConditions.setOnClickListener {
            Helper.loadingAnimationVisibility(View.VISIBLE,profileBinding.actionLoadingAnimation.root)
            findNavController().navigate(R.id.action_profileFragment_to_termsAndConditionsFragment)
        }
        // The rating dialog is hosted by this fragment's child fragment manager and shows no
        // loader.
        profileBinding.rateApp.setOnClickListener {
            DialogRateApp().apply {
                show(this@ProfileFragment.childFragmentManager, "rating")
            }
        }
        profileBinding.knowUs.setOnClickListener {
            Helper.loadingAnimationVisibility(View.VISIBLE,profileBinding.actionLoadingAnimation.root)
            findNavController().navigate(R.id.action_profileFragment_to_aboutUsFragment)
        }
        // Shares the store listing link built from this app's package name.
        profileBinding.shareApp.setOnClickListener {
            val appPackageName = requireContext().getPackageName()
            val link = "https://play.google.com/store/apps/details?id=$appPackageName"
            Helper.shareLink(
                context = requireContext(),
                link = link
            )
        }

        // Support and chat navigate without showing the action loader.
        profileBinding.support.setOnClickListener {
            findNavController().navigate(R.id.view_supportChatHistoryFragment)
        }
        profileBinding.chat.setOnClickListener {
            findNavController().navigate(R.id.action_profileFragment_chattabs)
        }

    }
    /**
     * Skips the server check for users who are not logged in, so no authorization result reaches
     * the observer in that case.
     */
    private fun checkAutherization() {
        if (sharedPreferencesManager.isLoggedIn() == "true") {
            authViewModel.checkAuthorization()
        }
    }
    /**
     * Casts the host activity to NavigationBarVisibilityListener, so an activity that does not
     * implement it throws ClassCastException here. The bottom navigation is shown on every start.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.VISIBLE)
    }
}
