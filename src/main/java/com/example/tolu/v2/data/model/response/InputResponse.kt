package com.example.tolu.v2.data.model.response

import D7.a_2
import com.example.tolu.v2.data.model.Input

/**
 * The data list is declared non-null, so no results means an empty list rather than null.
 */
data class InputResponse(
    @a_2
    val data: List<Input>
) : GenericResponse()
