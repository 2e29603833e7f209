/*
 * Request body of email, token and device_id, with property names as JSON keys.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose

data class CheckRegisterBody(
    @Expose val email: String,
    @Expose val token: String,
    @Expose val device_id: String
)
