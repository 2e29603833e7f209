/*
 * A serializable prompt pair that converts to a UserPrompt with a null third argument.
 */
package com.example.tolu.v2.data.model

import java.io.Serializable

data class HistoryPrompt (
    var titleId: String,
    var systemInstruction : String
    ): Serializable {
    fun toUserPrompt(): UserPrompt{
        return UserPrompt(titleId,systemInstruction, null)
    }

}
