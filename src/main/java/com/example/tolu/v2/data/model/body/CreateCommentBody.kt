package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose

//for creating a comment on a post
data class CreateCommentBody(
    @Expose val post_id: String,
    @Expose val email: String,
    @Expose val content: String,
    @Expose val image: String? = null
)
