// Stand-in for net.gotev:uploadservice (Android Upload Service), which the registry doesn't serve.
// Only the members the app calls; uploads run on a background thread (see MultipartUploadRequest).
package net.gotev.uploadservice

import android.app.Application
import android.content.Context

object UploadServiceConfig {
    /** The application context the uploads run under (null until initialize). */
    @JvmStatic
    var context: Context? = null
        private set

    /** The notification channel the app created for uploads. */
    @JvmStatic
    var defaultNotificationChannel: String? = null
        private set

    @JvmStatic
    var isDebug: Boolean = false
        private set

    @JvmStatic
    fun initialize(context: Application, defaultNotificationChannel: String, debug: Boolean) {
        this.context = context.applicationContext ?: context
        this.defaultNotificationChannel = defaultNotificationChannel
        this.isDebug = debug
    }
}
