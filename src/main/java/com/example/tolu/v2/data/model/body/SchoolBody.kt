package com.example.tolu.v2.data.model.body

import t7.a_2 as JsonField
import t7.c_2 as JsonKey

/**
 * The key string repeats the property name; keep both in step when renaming.
 */
data class SchoolBody(
    @JsonField
    @JsonKey("school")
    val school: String
)
