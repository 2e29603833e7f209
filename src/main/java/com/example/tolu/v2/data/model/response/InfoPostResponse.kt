package com.example.tolu.v2.data.model.response

import t7.a_2
import t7.c_2

/**
 * A null list and an empty list are distinct cases for callers.
 */
data class InfoPostResponse(
    @a_2
    @c_2("status")
    val status: Boolean?,
    @a_2
    @c_2("message")
    val message: String?,
    @a_2
    @c_2("data")
    val data: List<PostsResponse.Data>?
)
