// A stand-in for the Places SDK (package com.google.android.libraries.places), which isn't served here.
package com.google.android.libraries.places.widget

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Finishes at once with Autocomplete.standInPlace as RESULT_OK, or RESULT_CANCELED when none is
 * set. Declare it in the manifest, not exported.
 */
class AutocompleteActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val place = Autocomplete.standInPlace
        if (place == null) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(
                RESULT_OK,
                Intent().putExtra(Autocomplete.EXTRA_NAME, place.name)
                    .putExtra(Autocomplete.EXTRA_LAT_LNG, place.latLng)
            )
        }
        finish()
    }

    companion object {
        const val RESULT_ERROR = RESULT_FIRST_USER + 1
    }
}
