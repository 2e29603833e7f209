package com.example.tolu.v2.data.model.body

import t7.a_2

/**
 * for creating a forum post; image and title have defaults, so callers may leave them out.
 */
data class CreateForumPostBody(
    @a_2 val category_id: String,
    @a_2 val parent_id: String,
    @a_2 val email: String,
    @a_2 val content: String,
    @a_2 val image: String? = null,
    @a_2 val title: String = ""
)
