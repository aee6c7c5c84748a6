// A stand-in for Firebase Auth (package com.google.firebase.auth), which isn't served here.
package com.google.firebase.auth

import com.google.firebase.FirebaseException

/**
 * Extends FirebaseException directly; Firebase's extends FirebaseAuthException and carries an
 * error code.
 */
class FirebaseAuthInvalidCredentialsException(message: String) : FirebaseException(message)
