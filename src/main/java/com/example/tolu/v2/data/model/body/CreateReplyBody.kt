package com.example.tolu.v2.data.model.body

import t7.a_2

/**
 * for replying to a comment; image has no default, so callers must pass it, even null.
 */
data class CreateReplyBody(
    @a_2 val comment_id: String,
    @a_2 val email: String,
    @a_2 val content: String,
    @a_2 val image: String?
)
