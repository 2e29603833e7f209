/*
 * Request body that Gson serializes to send prompts, a system instruction, an email and a title id
 * under the annotated JSON keys.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.SerializedName
import com.example.tolu.v2.data.model.Prompt

data class AskAiBody(
    @field:SerializedName("system_instruction")
    val system_instruction: String,

    @field:SerializedName("email")
    val email: String,

    @field:SerializedName("title_id")
    val title_id: Int,

    @field:SerializedName("prompt")
    val prompt: List<Prompt>
)
