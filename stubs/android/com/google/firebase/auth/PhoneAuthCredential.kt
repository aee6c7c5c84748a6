// A stand-in for Firebase Auth (package com.google.firebase.auth), which isn't served here.
package com.google.firebase.auth

/**
 * The credential handed to onVerificationCompleted; smsCode is the code it was made from.
 */
class PhoneAuthCredential(val smsCode: String?)
