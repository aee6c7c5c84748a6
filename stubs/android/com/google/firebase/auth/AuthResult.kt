// A stand-in for Firebase Auth (package com.google.firebase.auth), which isn't served here.
package com.google.firebase.auth

/**
 * The result of a sign-in: the user signed in.
 */
class AuthResult(val user: FirebaseUser?)
