package com.example.tolu.v2.data.model.body

import D7.a_2

/**
 * image is a String, so any binary image must be text-encoded first.
 */
data class UpdateImageBody(
    @field:a_2("image")
    val image: String,

    @field:a_2("email")
    val email: String,
)
