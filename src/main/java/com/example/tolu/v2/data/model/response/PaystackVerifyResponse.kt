package com.example.tolu.v2.data.model.response

import D7.a_2

data class PaystackVerifyResponse(
    @a_2
    val data: Data
) : GenericResponse() {
    /**
     * status is non-null text, but gateway_response is nullable and needs a fallback before
     * display.
     */
    data class Data(
        @a_2
        val status: String,
        @a_2
        val gateway_response: String?
    )
}
