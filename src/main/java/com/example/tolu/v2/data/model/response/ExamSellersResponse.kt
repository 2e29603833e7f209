/*
 * Gson model whose data array lists sellers; with no @SerializedName, keys match property names.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose

data class ExamSellersResponse(
    @Expose val data: List<Seller>
): GenericResponse() {
    data class Seller(
        @Expose val id: String,
        @Expose val email: String
    )
}
