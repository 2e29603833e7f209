/*
 * Pairs an email with the isBook flag, which Gson writes as a JSON boolean.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose as JsonField

data class RejectedBody(
    @JsonField
    val email: String,
    @JsonField
    val isBook: Boolean
)
