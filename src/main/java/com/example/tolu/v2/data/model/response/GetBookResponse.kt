/*
 * Models a single-book reply as parsed by Gson: a nullable status flag and message wrap a Data
 * object carrying the book's details. @SerializedName pins each JSON key, so Kotlin properties can
 * be renamed without changing the wire format.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only status and message are nullable; data is declared non-null.
 */
data class GetBookResponse(
    @Expose
    @SerializedName("status")
    val status: Boolean?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("data")
    val `data`: Data
) {
    data class Data(
        @Expose
        @SerializedName("title")
        val title: String,
        @Expose
        @SerializedName("id1")
        val id1: String,
        @Expose
        @SerializedName("downl")
        val downl: String,
        @Expose
        @SerializedName("authorEmail")
        val authorEmail: String,
        @Expose
        @SerializedName("authorName")
        val authorName: String,
        @Expose
        @SerializedName("price")
        val price: String,
        @Expose
        @SerializedName("description")
        val description: String,
        @Expose
        @SerializedName("imageUrl")
        val imageUrl: String,
        @Expose
        @SerializedName("bookUrl")
        val bookUrl: String,
        @Expose
        @SerializedName("priceType")
        val priceType: String,
        @Expose
        @SerializedName("views")
        val views: Int,
        @Expose
        @SerializedName("provision")
        val provision: Boolean,
        @Expose
        val comments: Int
    )
}
