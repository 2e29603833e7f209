/*
 * Pairs a post_id with an email, both plain strings marked for Gson.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose as JsonField

data class PostBody(
    @JsonField
    val post_id: String,
    @JsonField
    val email: String
)
