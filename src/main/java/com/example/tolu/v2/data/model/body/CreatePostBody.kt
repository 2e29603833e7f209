package com.example.tolu.v2.data.model.body

import t7.a_2

/**
 * for creating a post; image defaults to null, so callers may omit it.
 */
data class CreatePostBody(
    @a_2 val exam_id: String,
    @a_2 val question_id: String,
    @a_2 val email: String,
    @a_2 val content: String,
    @a_2 val image: String? = null
)
