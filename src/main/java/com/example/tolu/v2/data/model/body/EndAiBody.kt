/*
 * Request body carrying a system instruction, a title id and a prompt list; unlike AskAiBody it
 * sends no email field.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.SerializedName
import com.example.tolu.v2.data.model.Prompt

data class EndAiBody(
    @field:SerializedName("system_instruction")
    val system_instruction: String,

    @field:SerializedName("title_id")
    val title_id: Int,

    @field:SerializedName("prompt")
    val prompt: List<Prompt>,
)
