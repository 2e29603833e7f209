// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which the registry doesn't
// serve. Phone sign-in only: no SMS is sent; the code "sent" is the one a test or the start sets
// in FirebaseAuth.getInstance().smsCode.
package com.google.firebase.auth

/** A phone number's verification id together with the code the user entered. */
class PhoneAuthCredential internal constructor(val verificationId: String, val smsCode: String?)
