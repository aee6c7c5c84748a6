/*
 * Builds navigation actions leaving the send-question screen. Going to login reuses the graph-wide
 * action. Going to category choice wraps a click listener in a private NavDirections object, whose
 * getArguments packs that listener into a Bundle.
 */
package com.quanovan.smartyclinicapp.ui.views.questions.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.quanovan.smartyclinicapp.NavGraphDirections
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.IItemClickListener

import java.io.Serializable

class SendQuestionFragmentDirections private constructor() {
  private data class ActionSendQuestionFragmentToChooseCategoryFragment(
    public val onSelect: IItemClickListener
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_sendQuestionFragment_to_chooseCategoryFragment

    /**
     * Each cast runs only after a type check on the interface has passed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The check looks at the declared IItemClickListener interface, not at the passed object, so
      // every call takes the same branch. Both storing branches use the key "onSelect".
      if (Parcelable::class.java.isAssignableFrom(IItemClickListener::class.java)) {
        result.putParcelable("onSelect", this.onSelect as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(IItemClickListener::class.java)) {
        result.putSerializable("onSelect", this.onSelect as Serializable)
      } else {
        // Reached when the interface extends neither Parcelable nor Serializable, so building the
        // Bundle fails on every call.
        throw UnsupportedOperationException(IItemClickListener::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    public fun goToLogin(): NavDirections = NavGraphDirections.goToLogin()

    /**
     * The listener is held as given and is only packed into a Bundle when getArguments is called.
     */
    public fun actionSendQuestionFragmentToChooseCategoryFragment(onSelect: IItemClickListener):
        NavDirections = ActionSendQuestionFragmentToChooseCategoryFragment(onSelect)
  }
}
