// Stand-in for com.google.firebase:firebase-messaging, which the registry doesn't serve.
// There is no Firebase connection: a test (or any caller) delivers a message by calling
// onMessageReceived with a RemoteMessage it builds, and a new token through onNewToken.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
