/*
 * Carries a buyer_email, a reference and a list of Transaction entries, each naming an exam_id,
 * its seller_email and an Int price.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose as JsonField

data class PostTransactionBody(
    @JsonField
    val buyer_email: String,
    @JsonField
    val reference: String,
    @JsonField
    val exams: List<Transaction>

) {
    data class Transaction(
        @JsonField
        val exam_id: String,
        @JsonField
        val seller_email: String,
        @JsonField
        val price: Int
    )
}
