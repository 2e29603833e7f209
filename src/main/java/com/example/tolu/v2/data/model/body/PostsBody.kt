package com.example.tolu.v2.data.model.body

import t7.a_2 as JsonField
import t7.c_2 as JsonKey

/**
 * The key string repeats the property name; renaming one leaves the other unchanged.
 */
data class PostsBody(
    @JsonField
    @JsonKey("ct")
    val ct: String
)
