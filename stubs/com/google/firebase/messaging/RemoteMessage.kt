// Stand-in for com.google.firebase:firebase-messaging, which the registry doesn't serve.
package com.google.firebase.messaging

/** A push message: its data map and, if it has one, its notification part. */
class RemoteMessage(
    val data: Map<String, String> = emptyMap(),
    val notification: Notification? = null
) {
    class Notification(val title: String?, val body: String?, val clickAction: String?)
}
