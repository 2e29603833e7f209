package com.example.tolu.v2.data.model

import D7.a_2
import D7.c_2
import java.io.Serializable

/**
 * Each string given to c_2 differs from its property name; renaming one leaves the other.
 */
data class PaymentData(
    @a_2
    @c_2("display_name")
    val title: String,

    @a_2
    @c_2("variable_name")
    val payment_type: String,

    @a_2
    @c_2("value")
    val category: String
) : Serializable
