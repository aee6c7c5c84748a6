// A stand-in for FirebaseUI Auth (package com.firebase.ui.auth), which isn't served here.
package com.firebase.ui.auth

import android.content.Context
import android.content.Intent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

/**
 * Sign-in with Google or Facebook is not rebuilt: the sign-in intent opens StandInSignInActivity,
 * which signs in standInUser (set by a test or run) and returns RESULT_OK, or returns
 * RESULT_CANCELED when no user is set.
 */
class AuthUI private constructor() {

    class IdpConfig private constructor(val providerId: String) {
        class GoogleBuilder {
            fun build() = IdpConfig("google.com")
        }

        class FacebookBuilder {
            fun build() = IdpConfig("facebook.com")
        }
    }

    class SignInIntentBuilder {
        private var providers: List<IdpConfig> = emptyList()

        fun setAvailableProviders(providers: List<IdpConfig>): SignInIntentBuilder {
            this.providers = providers
            return this
        }

        /**
         * Ignores the flag, which turns Smart Lock on or off in FirebaseUI.
         */
        fun setIsSmartLockEnabled(enabled: Boolean): SignInIntentBuilder = this

        /**
         * An implicit intent, since no context is given here; the activity declares this action.
         */
        fun build(): Intent = Intent(StandInSignInActivity.ACTION)
            .putExtra(StandInSignInActivity.EXTRA_PROVIDERS, providers.map { it.providerId }.toTypedArray())
    }

    fun createSignInIntentBuilder() = SignInIntentBuilder()

    /**
     * Clears the user at once; FirebaseUI's signOut returns a Task and also signs out of the
     * providers.
     */
    fun signOut(context: Context) {
        FirebaseAuth.getInstance().currentUser = null
    }

    companion object {
        private val instance = AuthUI()

        @JvmStatic
        var standInUser: FirebaseUser? = null

        @JvmStatic
        fun getInstance() = instance
    }
}
