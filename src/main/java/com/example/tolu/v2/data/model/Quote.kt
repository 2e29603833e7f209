/*
 * Holds a name and a content string, both marked Expose.
 */
package com.example.tolu.v2.data.model

import com.google.gson.annotations.Expose

data class Quote(
    @Expose
    val name: String,
    @Expose
    val content: String
)
