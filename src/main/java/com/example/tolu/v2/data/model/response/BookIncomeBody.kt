/*
 * Request body that sends one email field as JSON.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose

data class BookIncomeBody (
    @Expose
    var email: String
)
