/*
 * Response whose data key holds a list of prompts, alongside the fields inherited from
 * GenericResponse.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.SerializedName
import com.example.tolu.v2.data.model.Prompt

data class AiContentResponse (
    @field:SerializedName("data")
    val data: List<Prompt>,
    ): GenericResponse()
