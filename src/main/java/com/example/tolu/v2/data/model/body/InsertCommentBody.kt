/*
 * Holds fourteen strings that Gson serializes as one flat JSON object, each under a key equal to
 * its property name.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null and has no default, so a constructor call must pass all fourteen values.
 * Positional arguments bind in the order shown, which puts name before email.
 */
data class InsertCommentBody(

        @Expose @SerializedName("pt") val pt: String,
        @Expose @SerializedName("data") val data: String,
        @Expose @SerializedName("name") val name: String,
        @Expose @SerializedName("email") val email: String,
        @Expose @SerializedName("quote") val quote: String,
        @Expose @SerializedName("qname") val qname: String,
        @Expose @SerializedName("qemail") val qemail: String,
        @Expose @SerializedName("post") val post: String,
        @Expose @SerializedName("pname") val pname: String,
        @Expose @SerializedName("pemail") val pemail: String,
        @Expose @SerializedName("authorEmail") val authorEmail: String,
        @Expose @SerializedName("authorName") val authorName: String,
        @Expose @SerializedName("title") val title: String,
        @Expose @SerializedName("path") val path: String

)
