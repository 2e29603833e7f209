// Stand-in for com.google.firebase.ktx.Firebase (firebase-common-ktx, not served): the receiver of
// the phone sign-in stand-in's `Firebase.auth` (auth/ktx/Auth.kt).
package com.google.firebase.ktx

object Firebase
