/*
 * Models a payment verification reply; in Data, status is typed non-null but gateway_response may
 * be null.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose

data class PaystackVerifyResponse(
    @Expose
    val data: Data
) : GenericResponse() {
    data class Data(
        @Expose
        val status: String,
        @Expose
        val gateway_response: String?
    )
}
