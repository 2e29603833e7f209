package com.example.tolu.v2.data.model

import D7.a_2

/**
 * Unlike most models here, Quote is neither Serializable nor Parcelable.
 */
data class Quote(
    @a_2
    val name: String,
    @a_2
    val content: String
)
