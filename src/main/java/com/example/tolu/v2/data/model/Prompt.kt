/*
 * Holds a mutable role and text pair, both marked Expose.
 */
package com.example.tolu.v2.data.model

import com.google.gson.annotations.Expose
import java.io.Serializable

data class Prompt(
    @Expose
    var role: String,
    @Expose
    var text: String
) : Serializable
