/*
 * Holds a template record whose JSON keys Gson maps through the snake_case names in
 * SerializedName, and is Serializable so the whole object can be passed on.
 */
package com.example.tolu.v2.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Template(
    @Expose
    @SerializedName("content")
    val content: String,

    @Expose
    @SerializedName("created_at")
    val createdAt: String,

    @Expose
    @SerializedName("id")
    val id: String,

    @Expose
    @SerializedName("is_active")
    val isActive: Boolean,

    @Expose
    @SerializedName("system_instruction")
    val systemInstruction: String
) : Serializable
