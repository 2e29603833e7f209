// Stand-in for com.google.firebase:firebase-messaging, which the registry doesn't serve.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/** Gives this installation's registration token; with no Firebase here, one generated locally. */
class FirebaseMessaging private constructor() {
    private val currentToken: String = UUID.randomUUID().toString()

    val token: Task<String>
        get() = Tasks.forResult(currentToken)

    companion object {
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared
    }
}
