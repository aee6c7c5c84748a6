/*
 * Supplies the hosting activity's ViewModelStore, so ViewModels kept there live as long as the
 * activity rather than the fragment.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.addresses

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
