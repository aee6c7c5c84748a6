// A stand-in for Firebase Auth (package com.google.firebase.auth), which isn't served here.
package com.google.firebase.auth

/**
 * Holds the signed-in user; FirebaseUI's stand-in sign-in sets it and AuthUI.signOut clears it.
 */
class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}
