package com.example.tolu.v2.data.model.body

import t7.a_2

/**
 * Carries only the email, which cannot be null.
 */
data class GetAccountBody(
    @a_2()
    val email: String
)
