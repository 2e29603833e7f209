// Stand-in for net.gotev:uploadservice (Android Upload Service), which the registry doesn't serve.
package net.gotev.uploadservice.network

/** The server's reply to an upload: HTTP status code and body. */
class ServerResponse(val code: Int, val body: ByteArray) {
    val bodyString: String
        get() = String(body, Charsets.UTF_8)
}
