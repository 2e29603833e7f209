// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which the registry doesn't
// serve. Phone sign-in only: no SMS is sent; the code "sent" is the one a test or the start sets
// in FirebaseAuth.getInstance().smsCode.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    /** The code the next verification "sends" by SMS; a test or the start sets it. */
    @Volatile
    var smsCode: String? = null

    /** The phone number signed in, or null. */
    @Volatile
    var currentPhoneNumber: String? = null
        private set

    private val pending = HashMap<String, String>()

    /** Starts a verification of [phoneNumber]: returns its verification id. */
    @Synchronized
    internal fun startVerification(phoneNumber: String): String {
        val id = "verification-" + (pending.size + 1)
        pending[id] = phoneNumber
        return id
    }

    /** Signs in when the credential's code is the one sent for its verification id. */
    @Synchronized
    fun signInWithCredential(credential: PhoneAuthCredential): Task<AuthResult> {
        val phone = pending[credential.verificationId]
        val sent = smsCode
        if (phone == null || sent == null || credential.smsCode != sent) {
            return Tasks.forException(
                FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE", "The verification code is invalid.")
            )
        }
        pending.remove(credential.verificationId)
        currentPhoneNumber = phone
        return Tasks.forResult(AuthResult(phone))
    }

    fun signOut() {
        currentPhoneNumber = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
