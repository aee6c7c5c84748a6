// A stand-in for Firebase Auth (package com.google.firebase.auth), which isn't served here.
package com.google.firebase.auth

/**
 * A signed-in user: its id and the profiles of the providers it signed in with.
 */
class FirebaseUser(val uid: String, val providerData: List<UserInfo>)
