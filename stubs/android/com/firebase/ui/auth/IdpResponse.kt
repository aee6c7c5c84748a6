// A stand-in for FirebaseUI Auth (package com.firebase.ui.auth), which isn't served here.
package com.firebase.ui.auth

import android.content.Intent

/**
 * The sign-in result: the provider used, e.g. "google.com". The stand-in never reports an error.
 */
class IdpResponse private constructor(val providerType: String?) {
    val error: FirebaseUiException? = null

    companion object {
        internal const val EXTRA_PROVIDER_TYPE = "provider_type"

        /**
         * Unlike FirebaseUI, an intent carrying no response still yields one.
         */
        @JvmStatic
        fun fromResultIntent(resultIntent: Intent?): IdpResponse? =
            resultIntent?.let { IdpResponse(it.getStringExtra(EXTRA_PROVIDER_TYPE)) }
    }
}
