package com.example.tolu.v2.data.model.body

import t7.a_2 as JsonField

/**
 * isBook has no default, so every caller must pass it explicitly.
 */
data class RejectedBody(
    @JsonField
    val email: String,
    @JsonField
    val isBook: Boolean
)
