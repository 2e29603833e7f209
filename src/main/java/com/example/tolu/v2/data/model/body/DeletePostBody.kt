package com.example.tolu.v2.data.model.body

import t7.a_2
import t7.c_2

//for deleting a post
data class DeletePostBody(
    @a_2 @c_2("ct") val ct: String,
    @a_2 @c_2("postId") val postId: String
)
