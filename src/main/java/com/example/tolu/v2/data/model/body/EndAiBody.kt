package com.example.tolu.v2.data.model.body

import D7.a_2
import com.example.tolu.v2.data.model.Prompt

/**
 * Same fields as AskAiBody except email, so it carries no user identifier.
 */
data class EndAiBody(
    @field:a_2("system_instruction")
    val system_instruction: String,

    @field:a_2("title_id")
    val title_id: Int,

    @field:a_2("prompt")
    val prompt: List<Prompt>,
)
