// A stand-in for Firebase Auth (package com.google.firebase.auth), which isn't served here.
package com.google.firebase.auth

/**
 * One provider's profile of a user.
 */
class UserInfo(val displayName: String?, val email: String?)
