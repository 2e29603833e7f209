package com.example.tolu.v2.data.model.body

import t7.a_2

//for deleting forum comment
data class DeleteForumCommentBody(
    @a_2 val comment_id: String,
    @a_2 val reason: String,
    @a_2 val is_admin: Boolean
)
