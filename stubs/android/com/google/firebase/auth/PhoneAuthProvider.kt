// A stand-in for Firebase Auth (package com.google.firebase.auth), which isn't served here.
package com.google.firebase.auth

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseException
import java.util.concurrent.TimeUnit

/**
 * No SMS is sent. verifyPhoneNumber answers on the main thread, after the current message, from
 * the fields a test or run sets: standInFailure if set goes to onVerificationFailed; otherwise
 * onCodeSent gets standInVerificationId, followed by onVerificationCompleted when
 * standInCredential is set. The SMS it stands for carries standInSmsCode: FirebaseAuth.signInWithCredential accepts a
 * credential from getCredential(standInVerificationId, standInSmsCode).
 */
class PhoneAuthProvider private constructor() {

    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)

        abstract fun onVerificationFailed(e: FirebaseException)

        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {
        }
    }

    class ForceResendingToken

    fun verifyPhoneNumber(
        phoneNumber: String,
        timeout: Long,
        unit: TimeUnit,
        activity: Activity,
        callbacks: OnVerificationStateChangedCallbacks
    ) {
        // Ignores number, timeout, unit and activity; Firebase texts the number and, after the
        // timeout, calls onCodeAutoRetrievalTimeOut, absent here.
        Handler(Looper.getMainLooper()).post {
            val failure = standInFailure
            if (failure != null) {
                callbacks.onVerificationFailed(failure)
            } else {
                // onCodeSent always precedes; Firebase's instant verification calls
                // onVerificationCompleted alone.
                callbacks.onCodeSent(standInVerificationId, ForceResendingToken())
                standInCredential?.let { callbacks.onVerificationCompleted(it) }
            }
        }
    }

    companion object {
        private val instance = PhoneAuthProvider()

        @JvmStatic
        var standInVerificationId = "stand-in-verification-id"

        @JvmStatic
        var standInCredential: PhoneAuthCredential? = null

        @JvmStatic
        var standInFailure: FirebaseException? = null

        @JvmStatic
        var standInSmsCode = "123456"

        @JvmStatic
        fun getCredential(verificationId: String, code: String) = PhoneAuthCredential(code, verificationId)

        @JvmStatic
        fun getInstance() = instance
    }
}
