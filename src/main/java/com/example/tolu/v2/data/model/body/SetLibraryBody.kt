/*
 * Immutable Gson-annotated value holding an item's title, owner email, URL, location, integer
 * price and category, plus a buyer's name, email and phone, a file string and id1.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SetLibraryBody(
    @Expose @SerializedName("title") val title: String,
    @Expose @SerializedName("email") val email: String,
    @Expose @SerializedName("url") val url: String,
    @Expose @SerializedName("location") val location: String,
    @Expose @SerializedName("price") val price: Int,
    @Expose @SerializedName("category") val category: String,
    @Expose @SerializedName("buyerName") val buyerName: String,
    @Expose @SerializedName("buyerEmail") val buyerEmail: String,
    @Expose @SerializedName("buyerPhone") val buyerPhone: String,
    @Expose @SerializedName("file") val file: String,
    @Expose @SerializedName("id1") val id1: String,
)
