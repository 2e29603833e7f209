package com.example.tolu.v2.data.model.response

import D7.a_2

/**
 * Data is a value type, so two instances holding the same three strings compare equal.
 */
data class InitiateTransactionResponse(
    @a_2
    val data: Data
) : GenericResponse() {
    data class Data(
        @a_2
        val authorization_url: String,
        @a_2
        val access_code: String,
        @a_2
        val reference: String
    )
}
