// Stand-in for net.gotev:uploadservice (Android Upload Service), which the registry doesn't serve.
package net.gotev.uploadservice.observer.request

import android.content.Context
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse

/**
 * What an upload reports to the one who subscribed to it, on the main thread: onProgress while the
 * body is sent, then onSuccess (a 2xx reply) or onError, then onCompleted. If the subscriber's
 * lifecycle is no longer started when the upload ends, only onCompletedWhileNotObserving is called.
 */
interface RequestObserverDelegate {
    fun onProgress(context: Context, uploadInfo: UploadInfo)
    fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse)
    fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable)
    fun onCompleted(context: Context, uploadInfo: UploadInfo)
    fun onCompletedWhileNotObserving()
}
