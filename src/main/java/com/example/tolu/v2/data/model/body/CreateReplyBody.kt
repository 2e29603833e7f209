/*
 * Reply fields for a comment; image may be null but must be passed.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose

data class CreateReplyBody(
    @Expose val comment_id: String,
    @Expose val email: String,
    @Expose val content: String,
    @Expose val image: String?
)
