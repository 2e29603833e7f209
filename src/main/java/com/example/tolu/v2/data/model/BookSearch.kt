package com.example.tolu.v2.data.model

import java.io.Serializable

import com.google.gson.annotations.Expose

/**
 * Every property except id carries @Expose; keep that when adding a field.
 */
data class BookSearch(
    val id: Int,
    @Expose
    val title: String,
    @Expose
    val location: String,
    @Expose
    val id1: String,
    @Expose
    val cat: String,
    @Expose
    val downl: String,
    @Expose
    val image_url: String
) : Serializable
