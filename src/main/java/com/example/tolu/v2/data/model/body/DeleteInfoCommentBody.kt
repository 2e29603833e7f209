package com.example.tolu.v2.data.model.body

import t7.a_2
import t7.c_2

//for deleting an info comment
data class DeleteInfoCommentBody(
    @a_2 @c_2("infoId") val infoId: String,
    @a_2 @c_2("postId") val postId: String,
    @a_2 @c_2("commentId") val commentId: String
)
