/*
 * Gson-annotated value pairing a priced item with its buyer's name and email.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose

/**
 * JSON keys come straight from the property names here, so renaming a property changes the key.
 */
data class SetVideoBody(
    @Expose val title: String,
    @Expose val email: String,
    @Expose val price: Int,
    @Expose val category: String,
    @Expose val buyerName: String,
    @Expose val buyerEmail: String,
    @Expose val cat: String,
    @Expose val id1 : String
)
