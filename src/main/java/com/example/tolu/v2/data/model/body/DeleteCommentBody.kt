package com.example.tolu.v2.data.model.body

import t7.a_2
import t7.c_2

//for Delete comment
data class DeleteCommentBody(
    @a_2 @c_2("pt") val pt: String,
    @a_2 @c_2("commentId") val commentId: String
)
