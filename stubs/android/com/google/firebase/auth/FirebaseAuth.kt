// A stand-in for Firebase Auth (package com.google.firebase.auth), which isn't served here.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Holds the signed-in user; FirebaseUI's stand-in sign-in and signInWithCredential set it and AuthUI.signOut clears it.
 */
class FirebaseAuth private constructor() {
    /**
     * Writable here; in Firebase it is read-only.
     */
    var currentUser: FirebaseUser? = null

    /**
     * A phone sign-in: succeeds when the credential holds the code of the stand-in's SMS
     * (PhoneAuthProvider.standInSmsCode) for its verification, else fails as an invalid code.
     */
    fun signInWithCredential(credential: PhoneAuthCredential): Task<AuthResult> {
        val verification = credential.verificationId
        if (credential.smsCode != PhoneAuthProvider.standInSmsCode
            || (verification != null && verification != PhoneAuthProvider.standInVerificationId)) {
            return Tasks.forException(FirebaseAuthInvalidCredentialsException("The SMS verification code is invalid."))
        }
        val user = FirebaseUser("phone:" + (verification ?: credential.smsCode), emptyList())
        currentUser = user
        // Already complete when returned; Firebase's Task completes after its server checks the
        // credential.
        return Tasks.forResult(AuthResult(user))
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}
