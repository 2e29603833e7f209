/*
 * Models a payment-start reply; Data's snake_case property names double as the JSON keys for the
 * URL, code and reference.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose

data class InitiateTransactionResponse(
    @Expose
    val data: Data
) : GenericResponse() {
    data class Data(
        @Expose
        val authorization_url: String,
        @Expose
        val access_code: String,
        @Expose
        val reference: String
    )
}
