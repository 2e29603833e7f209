package com.example.tolu.v2.data.model

import D7.a_2
import java.io.Serializable

/**
 * role and text are var, so a Prompt can change after creation.
 */
data class Prompt(
    @a_2
    var role: String,
    @a_2
    var text: String
) : Serializable
