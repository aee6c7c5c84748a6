// A stand-in for FirebaseUI Auth (package com.firebase.ui.auth), which isn't served here.
package com.firebase.ui.auth

object ErrorCodes {
    const val UNKNOWN_ERROR = 0
    const val NO_NETWORK = 1
}
