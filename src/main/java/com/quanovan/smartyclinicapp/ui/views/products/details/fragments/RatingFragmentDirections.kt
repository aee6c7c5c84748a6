/*
 * Offers navigation actions from the rating fragment: the report destination without arguments,
 * and the graph-wide login action taken from NavGraphDirections.
 */
package com.quanovan.smartyclinicapp.ui.views.products.details.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

class RatingFragmentDirections private constructor() {
  companion object {
    fun actionRatingFragmentToReportFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_ratingFragment_to_reportFragment)

    fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
