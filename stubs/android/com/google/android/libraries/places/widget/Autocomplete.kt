// A stand-in for the Places SDK (package com.google.android.libraries.places), which isn't served here.
package com.google.android.libraries.places.widget

import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

/**
 * No search is offered: the intent opens AutocompleteActivity, which returns standInPlace (set by
 * a test or run) as if the user had picked it.
 */
object Autocomplete {
    internal const val EXTRA_NAME = "name"
    internal const val EXTRA_LAT_LNG = "lat_lng"

    @JvmStatic
    var standInPlace: Place? = null

    /**
     * Mode and fields are ignored; the SDK opens its search UI in that mode and returns only those
     * fields.
     */
    class IntentBuilder(mode: AutocompleteActivityMode, fields: List<Place.Field>) {
        fun build(context: Context) = Intent(context, AutocompleteActivity::class.java)
    }

    @JvmStatic
    fun getPlaceFromIntent(intent: Intent) =
        Place(intent.getStringExtra(EXTRA_NAME), intent.getParcelableExtra<LatLng>(EXTRA_LAT_LNG))

    /**
     * The stand-in never ends with RESULT_ERROR, so there is no status to read back.
     */
    @JvmStatic
    fun getStatusFromIntent(intent: Intent): Status = Status.RESULT_INTERNAL_ERROR
}
