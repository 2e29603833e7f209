package com.example.tolu.v2.data.model.body

import t7.a_2
import t7.c_2

/**
 * id is typed as a String, not an Int; all three fields are required.
 */
data class GetBookBody(
    @a_2()
    @c_2("email")
    val email:String,
    @a_2()
    @c_2("cat")
    val cat:String,
    @a_2()
    @c_2("id")
    val id:String
)
