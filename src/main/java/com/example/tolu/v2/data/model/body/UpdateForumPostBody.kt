/*
 * Gson request body for editing a forum post's title, content and optional image, identified by
 * post_id.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose

data class UpdateForumPostBody(
    @Expose val post_id: String,
    @Expose val content: String,
    @Expose val image: String?,
    @Expose val title: String
)
