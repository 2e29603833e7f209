/*
 * Holds one Gson-mapped record whose JSON keys match the property names exactly, such as
 * created_at.
 */
package com.example.tolu.v2.data.model

import com.google.gson.annotations.Expose

data class AiTitle (
    @Expose val id: String,
    @Expose val title: String,
    @Expose val content: String,
    @Expose val email: String,
    @Expose val created_at: String,
    @Expose val role: String
)
