/*
 * Mutable holder for a post being built, starting with no category, parent or image and empty
 * text.
 */
package com.example.tolu.v2.data.model

import android.net.Uri

data class CreatePostData (
    var forumCategory: ForumCategory? = null,
    var forumParent: ForumParent? = null,
    var content: String = "",
    var image: Uri? = null,
    var title: String = ""
)
