/*
 * Response to an AI request that inherits the GenericResponse fields; its nested data object
 * carries the reply text, the title id, the system instruction and a suggestion string.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.SerializedName

data class AskAiResponse(

    @field:SerializedName("data")
    val data: Data,

    ): GenericResponse() {

    data class Data(
        @field:SerializedName("ai_response")
        val ai_response: String,
        @field:SerializedName("title_id")
        val title_id: Int,
        @field:SerializedName("system_instruction")
        val system_instruction: String,
        @field:SerializedName("suggestion")
        val suggestion: String,
    )
}
