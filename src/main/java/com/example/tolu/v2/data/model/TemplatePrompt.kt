/*
 * Bundles a title id, system instruction and prompt, and copies them into a UserPrompt on request.
 */
package com.example.tolu.v2.data.model

import java.io.Serializable

data class TemplatePrompt(
    var titleId: String,
    var systemInstruction: String,
    var prompt: Prompt
) : Serializable {
    fun toUserPrompt(): UserPrompt {
        return UserPrompt(titleId, systemInstruction, prompt)
    }
}
