/*
 * Exposed Gson fields use their property names, already snake_case, as JSON keys.
 */
package com.example.tolu.v2.data.model

import com.google.gson.annotations.Expose

data class Input(
    @Expose
    val id: String,
    @Expose
    val content: String,
    @Expose
    val is_optional: Boolean,
    @Expose
    val title_id: String,
    @Expose
    val created_at: String
)
