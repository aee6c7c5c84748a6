// A stand-in for Firebase Auth (package com.google.firebase.auth), which isn't served here.
package com.google.firebase.auth

/**
 * The credential handed to onVerificationCompleted or made by PhoneAuthProvider.getCredential; smsCode is the code it
 * was made from, verificationId the verification it answers (null for one handed to onVerificationCompleted).
 */
class PhoneAuthCredential(val smsCode: String?, val verificationId: String? = null)
