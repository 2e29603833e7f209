package com.example.tolu.v2.data.model.response

import D7.a_2
import com.example.tolu.v2.data.model.Prompt

/**
 * data is a non-null List<Prompt>, the element type the request bodies send.
 */
data class AiContentResponse (
    @field:a_2("data")
    val data: List<Prompt>,
    ): GenericResponse()
