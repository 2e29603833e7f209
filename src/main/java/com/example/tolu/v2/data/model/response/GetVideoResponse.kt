package com.example.tolu.v2.data.model.response

import com.example.tolu.v2.data.model.entities.Video
import t7.a_2
import t7.c_2

/**
 * Every field is nullable, so callers must null-check status and data before use.
 */
data class GetVideoResponse(
    @a_2
    @c_2("status")
    val status: Boolean?,
    @a_2
    @c_2("message")
    val message: String?,
    @a_2
    @c_2("data")
    val data: Video?
)
