/*
 * Request body pairing an image string with an email, sent under matching JSON keys.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.SerializedName

data class UpdateImageBody(
    @field:SerializedName("image")
    val image: String,

    @field:SerializedName("email")
    val email: String,
)
