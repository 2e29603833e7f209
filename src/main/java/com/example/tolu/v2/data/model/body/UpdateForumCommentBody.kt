/*
 * Gson request body holding a forum comment's id, its new content and an optional image.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose

data class UpdateForumCommentBody(
    @Expose val content: String,
    @Expose val comment_id: String,
    @Expose val image: String?,
)
