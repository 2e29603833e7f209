/*
 * Pairs a category string with an integer index as one value.
 */
package com.example.tolu.v2.data.model

data class VCat(
    val category: String,
    val index: Int
)
