package com.example.tolu.v2.data.model

import java.io.Serializable

import t7.a_2

/**
 * Every property except id carries a_2; keep that when adding a field.
 */
data class BookSearch(
    val id: Int,
    @a_2
    val title: String,
    @a_2
    val location: String,
    @a_2
    val id1: String,
    @a_2
    val cat: String,
    @a_2
    val downl: String,
    @a_2
    val image_url: String
) : Serializable
