package com.example.tolu.v2.data.model

import D7.a_2
import java.io.Serializable

/**
 * reference starts null and is var, so it can be set after construction.
 */
data class PaystackData(
    @a_2
    val amount: String,
    @a_2
    val email: String,
    @a_2
    val metadata: PaystackMetaData,
    @a_2
    var reference : String? = null,
    @a_2
    val callback_url : String = "https://www.learnhub.example/about"
): Serializable
