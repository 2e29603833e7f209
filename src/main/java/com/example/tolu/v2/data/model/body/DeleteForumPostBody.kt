package com.example.tolu.v2.data.model.body

import t7.a_2

//for deleting forum post
data class DeleteForumPostBody(
    @a_2 val post_id: String,
    @a_2 val reason: String,
    @a_2 val is_admin: Boolean
)
