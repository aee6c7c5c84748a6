/*
 * Provides the navigation actions for the answers screen: one goes to store details by its action
 * id, and goToLogin delegates to the graph-wide NavGraphDirections action.
 */
package com.quanovan.smartyclinicapp.ui.views.questions.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

class AnswersFragmentDirections private constructor() {
  companion object {
    fun actionAnswersFragmentToStoreDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_answersFragment_to_storeDetailsFragment)

    fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()
  }
}
