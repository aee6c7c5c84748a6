// A stand-in for the Places SDK (package com.google.android.libraries.places), which isn't served here.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place(val name: String?, val latLng: LatLng?) {
    enum class Field { ADDRESS, LAT_LNG, NAME }
}
