/*
 * Holds the same item and buyer fields as SetVideoBody, plus id2, link and filetype, as an
 * immutable Gson-annotated value.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose

/**
 * Property names double as JSON keys.
 */
data class SetVideoPlaylistBody(
    @Expose val title: String,
    @Expose val email: String,
    @Expose val price: Int,
    @Expose val category: String,
    @Expose val buyerName: String,
    @Expose val buyerEmail: String,
    @Expose val cat: String,
    @Expose val id1 : String,
    @Expose val id2 : String,
    @Expose val link : String,
    @Expose val filetype : String
)
