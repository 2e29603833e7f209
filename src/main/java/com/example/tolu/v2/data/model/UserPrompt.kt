/*
 * Holds a title id, a system instruction and a prompt that may be null.
 */
package com.example.tolu.v2.data.model

import java.io.Serializable

data class UserPrompt(var titleId: String, var systemInstruction: String, var prompt: Prompt?) :
    Serializable
