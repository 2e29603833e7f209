package com.example.tolu.v2.data.model.response

import D7.a_2

data class AskAiResponse(

    @field:a_2("data")
    val data: Data,

    ): GenericResponse() {

    /**
     * Returns title_id and system_instruction, the same values AskAiBody and EndAiBody carry.
     */
    data class Data(
        @field:a_2("ai_response")
        val ai_response: String,
        @field:a_2("title_id")
        val title_id: Int,
        @field:a_2("system_instruction")
        val system_instruction: String,
        @field:a_2("suggestion")
        val suggestion: String,
    )
}
