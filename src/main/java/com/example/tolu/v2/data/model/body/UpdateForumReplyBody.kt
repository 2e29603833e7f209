/*
 * Gson request body holding a forum reply's id, its new content and an optional image.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose

/**
 * By default Gson leaves a null image out of the JSON entirely instead of writing null.
 */
data class UpdateForumReplyBody(
    @Expose val reply_id: String,
    @Expose val content: String,
    @Expose val image: String?,
)
