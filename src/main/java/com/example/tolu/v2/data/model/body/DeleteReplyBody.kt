/*
 * Carries a reply id, reason and admin flag for Gson to serialize.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose

data class DeleteReplyBody(
    @Expose()
    val reply_id: String,
    @Expose()
    val reason: String,
    @Expose()
    val is_admin: Boolean,

    )
