/*
 * Shared helpers: an alert dialog builder, Base64 encoding of an image picked by Uri, and the
 * device's ANDROID_ID. On API 33 and above the image goes through loadOrientedBitmap, which reads
 * the EXIF orientation and passes it to rotateBitmap; below that the stream is decoded as stored.
 * The JvmName annotations give the extension twins Java names that don't clash with the top-level
 * functions.
 */
@file:JvmName("CommonUtilsKt")

package app.common

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Base64
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * Builds and shows an AlertDialog. Each button dismisses the dialog before it runs its callback.
 * An empty negativeButtonText means no negative button.
 */
fun showDialog(
    title: String,
    body: String,
    context: Context,
    positiveButtonText: String,
    negativeButtonText: String = "",
    onPositiveClicked: () -> Unit,
    onNegativeClicked: () -> Unit,
    cancelable: Boolean = false
) {
    val builder = AlertDialog.Builder(context)
    builder.setCancelable(cancelable)
    builder.setTitle(title)
    builder.setMessage(body)
    builder.setPositiveButton(positiveButtonText) { dialogInterface, _ ->
        dialogInterface.dismiss()
        onPositiveClicked.invoke()
    }
    if (negativeButtonText.isNotEmpty()) {
        builder.setNegativeButton(negativeButtonText) { dialogInterface, _ ->
            dialogInterface.dismiss()
            onNegativeClicked.invoke()
        }
    }
    builder.show()
}

fun encodeBitmapToBase64(uri: Uri, activity: Activity): String {
    val bitmap: Bitmap? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        loadOrientedBitmap(uri, activity)
    } else {
        activity.contentResolver?.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    }
    val byteArrayOutputStream = ByteArrayOutputStream()
    // When the bitmap is null nothing is written, so the empty byte array is encoded.
    bitmap?.compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream)
    val b = byteArrayOutputStream.toByteArray()
    return Base64.encodeToString(b, Base64.DEFAULT)
}

/**
 * Without this name, the extension and the function above would compile to the same static
 * signature (Uri, Activity).
 */
@JvmName("encodeUriToBase64")
fun Uri.encodeBitmapToBase64(activity: Activity): String = encodeBitmapToBase64(this, activity)

fun getDeviceId(context: Context): String {
    return try {
        // A null setting falls back to an empty string, as does any exception, which is logged
        // under "adv".
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    } catch (e: Exception) {
        Log.e("adv", e.message ?: "Error getting device ID")
        ""
    }
}

@JvmName("contextDeviceId")
fun Context.getDeviceId(): String = getDeviceId(this)

private fun loadOrientedBitmap(uri: Uri, activity: Activity): Bitmap? {
    return try {
        // ExifInterface consumes this stream to read the orientation tag, so rotateBitmap opens
        // its own stream to decode the pixels.
        activity.contentResolver?.openInputStream(uri)?.use {
            rotateBitmap(
                uri,
                ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL),
                activity
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

private fun rotateBitmap(uri: Uri, orientation: Int, activity: Activity): Bitmap? {
    return try {
        val inputStream = activity.contentResolver?.openInputStream(uri) ?: return null
        val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
        val matrix = Matrix()
        // 3, 6 and 8 are ExifInterface's ORIENTATION_ROTATE_180, ROTATE_90 and ROTATE_270 values.
        // Normal, undefined and mirrored orientations return the decoded bitmap unrotated.
        when (orientation) {
            3 -> matrix.setRotate(180f)
            6 -> matrix.setRotate(90f)
            8 -> matrix.setRotate(270f)
            else -> return bitmap
        }
        // A turn of 90 or 270 degrees swaps the dimensions: a 4000x3000 image becomes 3000x4000.
        // The filter flag smooths the resampling.
        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    } catch (e: IOException) {
        // Only IOException is caught here. Any other exception reaches loadOrientedBitmap's catch,
        // which also returns null.
        e.printStackTrace()
        null
    }
}
