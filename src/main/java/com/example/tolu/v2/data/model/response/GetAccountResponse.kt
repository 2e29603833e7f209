/*
 * Carries bank account details, declaring its own non-null status and message rather than
 * extending GenericResponse.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose

data class GetAccountResponse(
    @Expose val status: Boolean,
    @Expose val message: String,
    @Expose val data: Data
) {

    /**
     * Every account detail is nullable, so callers must handle any of the four being absent.
     */
    data class Data(
        @Expose val accountName: String?,
        @Expose val accountNumber: String?,
        @Expose val bank: String?,
        @Expose val accountType: String?
    )
}
