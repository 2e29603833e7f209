/*
 * Groups a buyer email and an image string with a list of exam transactions for serialisation.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose

data class CbtTransferBody(
    @Expose val buyer_email: String,
    @Expose val image: String,
    @Expose val exams: List<Transaction>
) {
    /**
     * Having no SerializedName, the JSON keys are these property names.
     */
    data class Transaction(
        @Expose val exam_id: String,
        @Expose val seller_email: String,
        @Expose val price: Int
    )
}
