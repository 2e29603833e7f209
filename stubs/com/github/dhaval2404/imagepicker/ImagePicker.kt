// Stand-in for com.github.dhaval2404:imagepicker (JitPack only), which the registry doesn't serve.
// Only the members the app calls. The library opens its own picker screen that crops and
// compresses; here the intent opens the system's image chooser (ACTION_GET_CONTENT, image/*), and
// the crop and size options travel as extras for whoever handles the intent. The result's data is
// the picked image's Uri, as with the library.
package com.github.dhaval2404.imagepicker

import android.content.Intent
import androidx.fragment.app.Fragment

class ImagePicker {

    class Builder(private val fragment: Fragment) {
        private var crop = false
        private var cropX = 0
        private var cropY = 0
        private var maxSizeKb = 0

        /** Ask for a crop step (free aspect ratio). */
        fun crop(): Builder {
            crop = true
            return this
        }

        /** Ask for a crop to the given output size in pixels. */
        fun crop(x: Int, y: Int): Builder {
            crop = true
            cropX = x
            cropY = y
            return this
        }

        /** Largest result size, in KB. */
        fun compress(maxSize: Int): Builder {
            maxSizeKb = maxSize
            return this
        }

        /** Builds the picker intent and hands it to [onResult], which launches it. */
        fun createIntent(onResult: (Intent) -> Unit) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(EXTRA_CROP, crop)
                .putExtra(EXTRA_CROP_X, cropX)
                .putExtra(EXTRA_CROP_Y, cropY)
                .putExtra(EXTRA_MAX_SIZE_KB, maxSizeKb)
            onResult(intent)
        }
    }

    companion object {
        const val EXTRA_CROP = "extra.crop"
        const val EXTRA_CROP_X = "extra.crop_x"
        const val EXTRA_CROP_Y = "extra.crop_y"
        const val EXTRA_MAX_SIZE_KB = "extra.max_size_kb"

        @JvmStatic
        fun with(fragment: Fragment): Builder = Builder(fragment)
    }
}
