/*
 * Holds one book's details as an immutable value that Java serialization can carry whole.
 */
package com.example.tolu.v2.data.model

import java.io.Serializable

/**
 * Price is kept as a String, unlike the Int views and comments.
 */
data class Book(
    val title: String,
    val id1: String,
    val authorEmail: String,
    val authorName: String,
    val price: String,
    val description: String,
    val bookUrl: String,
    val imageUrl: String,
    val priceType: String,
    val views: Int,
    val provision: Boolean,
    val location: String,
    val cat: String,
    val comments: Int
) : Serializable
