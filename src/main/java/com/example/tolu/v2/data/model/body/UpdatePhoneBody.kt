/*
 * Request body that Gson serializes as an email string and a phone string under matching JSON
 * keys.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.SerializedName

data class UpdatePhoneBody (
    @field:SerializedName("email")
    val email: String,

    @field:SerializedName("phone")
    val phone: String,
)
