/*
 * Carries a list of Input items in data, alongside whatever GenericResponse declares.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import com.example.tolu.v2.data.model.Input

data class InputResponse(
    @Expose
    val data: List<Input>
) : GenericResponse()
