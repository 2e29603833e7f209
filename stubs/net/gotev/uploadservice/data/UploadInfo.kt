// Stand-in for net.gotev:uploadservice (Android Upload Service), which the registry doesn't serve.
package net.gotev.uploadservice.data

/** The state of one upload, as the observers see it. */
class UploadInfo(
    val uploadId: String,
    val startTime: Long,
    val uploadedBytes: Long,
    val totalBytes: Long
) {
    /** Uploaded share in percent (0..100); 0 while the total is unknown. */
    val progressPercent: Int
        get() = if (totalBytes <= 0) 0 else ((uploadedBytes * 100) / totalBytes).toInt().coerceIn(0, 100)
}
