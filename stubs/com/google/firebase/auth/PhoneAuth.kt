// Stand-in for com.google.firebase:firebase-auth (phone sign-in), which the registry doesn't serve.
// Only the members the app calls. No SMS is sent: verifyPhoneNumber reports a code as sent at once,
// and a credential signs in when its code equals PhoneAuthProvider.smsCode, which a test may set.
package com.google.firebase.auth

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.util.concurrent.TimeUnit

interface AuthResult

class PhoneAuthCredential internal constructor(val verificationId: String, val smsCode: String)

open class FirebaseAuthInvalidCredentialsException(val errorCode: String, message: String) : FirebaseException(message)

class FirebaseAuth private constructor() {
    /**
     * Does nothing in this stub, while FirebaseAuth.signOut signs the current user out so that
     * getCurrentUser gives null afterwards.
     */
    fun signOut() {}

    /**
     * Only the SMS code is compared and verificationId is never checked, with no network call,
     * unlike Firebase, which verifies both against its backend.
     */
    fun signInWithCredential(credential: PhoneAuthCredential): Task<AuthResult> =
        if (credential.smsCode == PhoneAuthProvider.smsCode) Tasks.forResult(object : AuthResult {})
        else Tasks.forException(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE", "wrong code"))

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared
    }
}

class PhoneAuthOptions private constructor(val phoneNumber: String, val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) {
    class Builder(private val auth: FirebaseAuth) {
        private var phoneNumber = ""
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null
        fun setPhoneNumber(phone: String) = apply { phoneNumber = phone }
        fun setTimeout(timeout: Long, unit: TimeUnit) = this
        fun setActivity(activity: Activity) = this
        fun setCallbacks(c: PhoneAuthProvider.OnVerificationStateChangedCallbacks) = apply { callbacks = c }
        fun build() = PhoneAuthOptions(phoneNumber, callbacks!!)
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth) = Builder(auth)
    }
}

object PhoneAuthProvider {
    /** The code the stand-in accepts. */
    @JvmStatic
    var smsCode = "123456"

    class ForceResendingToken

    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(e: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }

    @JvmStatic
    fun verifyPhoneNumber(options: PhoneAuthOptions) =
        options.callbacks.onCodeSent("verification:" + options.phoneNumber, ForceResendingToken())

    @JvmStatic
    fun getCredential(verificationId: String, smsCode: String) = PhoneAuthCredential(verificationId, smsCode)
}
