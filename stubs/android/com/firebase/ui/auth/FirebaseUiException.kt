// A stand-in for FirebaseUI Auth (package com.firebase.ui.auth), which isn't served here.
package com.firebase.ui.auth

/**
 * No message here; FirebaseUI derives one from the code.
 */
class FirebaseUiException(val errorCode: Int) : Exception()
