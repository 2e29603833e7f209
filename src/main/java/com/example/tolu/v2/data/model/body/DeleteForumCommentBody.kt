package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose

//for deleting forum comment
data class DeleteForumCommentBody(
    @Expose val comment_id: String,
    @Expose val reason: String,
    @Expose val is_admin: Boolean
)
