package com.example.tolu.v2.data.model.body

import t7.a_2

/**
 * All three fields are non-null, so a reason must always be supplied, even when is_admin is true.
 */
data class DeleteReplyBody(
    @a_2()
    val reply_id: String,
    @a_2()
    val reason: String,
    @a_2()
    val is_admin: Boolean,

    )
