// A stand-in for the Places SDK (package com.google.android.libraries.places), which isn't served here.
package com.google.android.libraries.places.api

import android.content.Context

/**
 * Nothing to set up: the stand-in's autocomplete never calls a server.
 */
object Places {
    /**
     * Both arguments are ignored; the SDK keeps the key for its requests.
     */
    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
    }
}
