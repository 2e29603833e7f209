// Stand-in for com.google.firebase.FirebaseException (firebase-common, not served): the base of the
// phone sign-in stand-in's errors (auth/PhoneAuth.kt).
package com.google.firebase

open class FirebaseException(message: String) : Exception(message)
