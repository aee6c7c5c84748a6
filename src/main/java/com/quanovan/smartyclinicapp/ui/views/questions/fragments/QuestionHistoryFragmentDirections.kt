/*
 * Builds navigation actions leaving the question history screen. Login reuses the graph-wide
 * action, and the answers action passes only its destination id, with no arguments.
 */
package com.quanovan.smartyclinicapp.ui.views.questions.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R

class QuestionHistoryFragmentDirections private constructor() {
  companion object {
    public fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()

    public
        /**
         * The answers destination gets an empty argument set here, so any data it needs must come
         * from elsewhere.
         */
        fun actionQuestionHistoryFragmentToAnswersFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_questionHistoryFragment_to_answersFragment)
  }
}
