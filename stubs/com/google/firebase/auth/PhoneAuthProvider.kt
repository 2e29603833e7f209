// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which the registry doesn't
// serve. Phone sign-in only: no SMS is sent; the code "sent" is the one a test or the start sets
// in FirebaseAuth.getInstance().smsCode.
package com.google.firebase.auth

import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseException

object PhoneAuthProvider {

    class ForceResendingToken internal constructor()

    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)

        abstract fun onVerificationFailed(e: FirebaseException)

        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }

    /**
     * "Sends" the code to the options' phone number: a number in international form (+ and 8 to
     * 15 digits) gets a verification id through onCodeSent; any other fails as invalid. The
     * callbacks run on the main thread.
     */
    @JvmStatic
    fun verifyPhoneNumber(options: PhoneAuthOptions) {
        val callbacks = options.callbacks ?: return
        val phone = options.phoneNumber?.replace(" ", "")
        Handler(Looper.getMainLooper()).post {
            if (phone == null || !Regex("\\+\\d{8,15}").matches(phone)) {
                callbacks.onVerificationFailed(
                    FirebaseAuthInvalidCredentialsException("ERROR_INVALID_PHONE_NUMBER", "The phone number is invalid.")
                )
            } else {
                callbacks.onCodeSent(options.auth.startVerification(phone), ForceResendingToken())
            }
        }
    }

    @JvmStatic
    fun getCredential(verificationId: String, smsCode: String): PhoneAuthCredential =
        PhoneAuthCredential(verificationId, smsCode)
}
