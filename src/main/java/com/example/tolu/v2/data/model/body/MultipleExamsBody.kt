/*
 * Carries a buyer_email and a list of Data entries, each pairing an exam_id with an item.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose as JsonField

data class MultipleExamsBody(
    @JsonField
    val buyer_email: String,
    @JsonField
    val exams: List<Data>
) {
    data class Data(
        @JsonField
        val exam_id: String,
        @JsonField
        val item: String
    )
}
