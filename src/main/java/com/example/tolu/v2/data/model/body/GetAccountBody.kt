/*
 * Wraps one email field for Gson to serialize as JSON.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose

data class GetAccountBody(
    @Expose()
    val email: String
)
