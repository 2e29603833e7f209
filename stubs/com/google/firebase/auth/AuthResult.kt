// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which the registry doesn't
// serve. Phone sign-in only: no SMS is sent; the code "sent" is the one a test or the start sets
// in FirebaseAuth.getInstance().smsCode.
package com.google.firebase.auth

/** The outcome of a sign-in: the phone number now signed in. */
class AuthResult internal constructor(val phoneNumber: String)
