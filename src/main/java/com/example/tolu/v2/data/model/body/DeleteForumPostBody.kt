package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose

//for deleting forum post
data class DeleteForumPostBody(
    @Expose val post_id: String,
    @Expose val reason: String,
    @Expose val is_admin: Boolean
)
