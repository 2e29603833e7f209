package com.example.tolu.v2.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An announcement, passed between the announcement screens as a Serializable extra. status "1"
 * marks it active; comments is the number of posts under it.
 */
data class Announce(
    @Expose
    @SerializedName("id")
    val id: String,
    @Expose
    @SerializedName("title")
    val title: String,
    @Expose
    @SerializedName("value")
    val value: String,
    @Expose
    @SerializedName("url")
    val url: String,
    @Expose
    @SerializedName("action")
    val action: String,
    @Expose
    @SerializedName("created")
    val created: String,
    @Expose
    @SerializedName("expiry")
    val expiry: String,
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("comments")
    val comments: Int
) : Serializable
