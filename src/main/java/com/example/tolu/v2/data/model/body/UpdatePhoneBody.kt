package com.example.tolu.v2.data.model.body

import D7.a_2

/**
 * Both fields are plain non-null Strings; no phone format is enforced here.
 */
data class UpdatePhoneBody (
    @field:a_2("email")
    val email: String,

    @field:a_2("phone")
    val phone: String,
)
