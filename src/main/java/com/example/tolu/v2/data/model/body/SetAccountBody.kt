/*
 * Holds an accountName, accountNumber, bank and accountType together with an email, each a string
 * marked for Gson.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose as JsonField

data class SetAccountBody(
    @JsonField
    val accountName: String,

    @JsonField
    val accountNumber: String,

    @JsonField
    val bank: String,

    @JsonField
    val accountType: String,

    @JsonField
    val email: String
)
