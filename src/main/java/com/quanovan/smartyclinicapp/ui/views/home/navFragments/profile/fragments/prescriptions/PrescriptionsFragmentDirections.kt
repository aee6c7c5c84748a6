/*
 * Supplies actions leading from the prescriptions screen to its details and access history
 * screens, plus login.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.prescriptions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

/**
 * The constructor is private, so callers reach the directions only through the companion
 * functions.
 */
class PrescriptionsFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, so the details screen receives nothing through this action.
     */
    fun actionPrescriptionFragmentPrescriptionDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_prescriptionFragment_prescriptionDetailsFragment)

    fun actionPrescriptionFragmentAccessHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_prescriptionFragment_accessHistoryFragment)

    /**
     * Reuses the graph-wide login action.
     */
    fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
