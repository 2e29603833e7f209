// Stand-in for com.google.firebase.auth.ktx (firebase-auth-ktx, not served): Firebase.auth gives
// the phone sign-in stand-in's FirebaseAuth (auth/PhoneAuth.kt).
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
