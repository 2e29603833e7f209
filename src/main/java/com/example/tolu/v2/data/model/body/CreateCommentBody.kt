package com.example.tolu.v2.data.model.body

import t7.a_2

//for creating a comment on a post
data class CreateCommentBody(
    @a_2 val post_id: String,
    @a_2 val email: String,
    @a_2 val content: String,
    @a_2 val image: String? = null
)
