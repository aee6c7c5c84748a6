/*
 * Every call returns the fragment captured at construction, exposed as a () -> Fragment producer.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.addresses

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
