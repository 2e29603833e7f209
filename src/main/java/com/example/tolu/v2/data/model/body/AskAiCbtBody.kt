/*
 * Carries two string IDs, each marked @Expose for Gson to include.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose

data class AskAiCbtBody (
    @Expose
    val exam_id: String,
    @Expose
    val question_id: String
)
