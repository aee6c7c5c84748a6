package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.addresses

import android.view.View
import androidx.navigation.Navigation
import com.quanovan.smartyclinicapp.R
import kotlinx.coroutines.delay

/**
 * Hides the form, shows the expiry dialog for 1.2 seconds, then dismisses it before going to
 * login.
 */
suspend fun showSessionExpired(addAddressFragment: AddAddressFragment){
    addAddressFragment.binding.addaddressLayout.visibility = View.GONE
    addAddressFragment.popupDialog.showSessionExpiredDialog(addAddressFragment.requireContext())
    // Callers run this in the view's scope, so it ends with the view before requireView below.
    delay(1200)
    addAddressFragment.popupDialog.onDismiss()
    Navigation.findNavController(addAddressFragment.requireView()).navigate(R.id.go_to_login)
}
