// A stand-in for the Places SDK (package com.google.android.libraries.places), which isn't served here.
package com.google.android.libraries.places.widget.model

/**
 * The SDK also has FULLSCREEN.
 */
enum class AutocompleteActivityMode { OVERLAY }
