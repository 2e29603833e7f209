/*
 * Builds a document-picker intent for the requested media type and turns the reply into a list of
 * Uris. createIntent records the request's limit, which parseResult later applies, so one instance
 * must create the intent before it parses that request's result.
 */
package picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Lets the user pick media from the device's document picker and returns the chosen Uris (empty
 * when cancelled). At most [PickerRequest.maxItems] are returned.
 */
class ImagePickerContract : ActivityResultContract<ImagePickerContract.PickerRequest, List<Uri>>() {

    enum class PickerMode(val mimeType: String) {
        IMAGES_ONLY("image/*")
    }

    data class PickerRequest(val mode: PickerMode, val maxItems: Int)

    /**
     * The last request's limit; it stays 1 until createIntent runs.
     */
    private var maxItems = 1

    override fun createIntent(context: Context, input: PickerRequest): Intent {
        maxItems = input.maxItems
        return Intent(Intent.ACTION_GET_CONTENT)
            .setType(input.mode.mimeType)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.maxItems > 1)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
        if (resultCode != Activity.RESULT_OK || intent == null) return emptyList()
        val uris = ArrayList<Uri>()
        val clipData = intent.clipData
        if (clipData != null) {
            for (i in 0 until clipData.itemCount) uris.add(clipData.getItemAt(i).uri)
        } else {
            intent.data?.let { uris.add(it) }
        }
        // A multi-pick arrives in clipData and a single pick in data. With 4 items and maxItems 2,
        // the first 2 are kept.
        return uris.take(maxItems)
    }
}
