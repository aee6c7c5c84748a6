// A stand-in for FirebaseUI Auth (package com.firebase.ui.auth), which isn't served here.
package com.firebase.ui.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.firebase.auth.FirebaseAuth

/**
 * Finishes at once: with AuthUI.standInUser set it becomes FirebaseAuth's current user and the
 * result is RESULT_OK with the first requested provider; otherwise RESULT_CANCELED. Declare it in
 * the manifest with an intent filter for ACTION and category DEFAULT, exported, since Android 14
 * delivers implicit intents only to exported components.
 */
class StandInSignInActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = AuthUI.standInUser
        if (user == null) {
            setResult(RESULT_CANCELED)
        } else {
            FirebaseAuth.getInstance().currentUser = user
            val provider = intent.getStringArrayExtra(EXTRA_PROVIDERS)?.firstOrNull()
            setResult(RESULT_OK, Intent().putExtra(IdpResponse.EXTRA_PROVIDER_TYPE, provider))
        }
        finish()
    }

    companion object {
        const val ACTION = "com.firebase.ui.auth.STAND_IN_SIGN_IN"
        internal const val EXTRA_PROVIDERS = "providers"
    }
}
