package helpers

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import java.io.File

/** Helpers of the profile screen (ProfileFragment): a picked image's file path, a yes/no dialog. */
object AppUtils {

    /** Copies the content at [uri] into the cache and gives that file's path. */
    fun getFilePath(uri: Uri, activity: Activity): String {
        val file = File(activity.cacheDir, File(uri.lastPathSegment ?: "picked_image").name)
        activity.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.path
    }

    fun show(
        title: String, message: String, context: Context, positive: String, negative: String,
        listener: () -> Unit, cancelListener: () -> Unit
    ) {
        AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setPositiveButton(positive) { _, _ -> listener() }
            .setNegativeButton(negative) { _, _ -> cancelListener() }
            .show()
    }
}
