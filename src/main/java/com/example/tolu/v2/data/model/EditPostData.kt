/*
 * Mutable post fields: content and title default empty, image Uri null.
 */
package com.example.tolu.v2.data.model

import android.net.Uri

data class EditPostData(
    var content: String = "",
    var image: Uri? = null,
    var title: String = ""
)
