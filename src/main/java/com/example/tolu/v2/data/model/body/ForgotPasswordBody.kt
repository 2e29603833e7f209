package com.example.tolu.v2.data.model.body

import t7.a_2
import t7.c_2

/**
 * Both email and code are required, non-null strings.
 */
data class ForgotPasswordBody(
    @a_2()
    @c_2("email")
    val email:String,
    @a_2()
    @c_2("code")
    val code:String
)
