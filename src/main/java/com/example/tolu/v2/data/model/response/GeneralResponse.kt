/*
 * Reads a bare status and message, both nullable, so a reply that lacks either key leaves that
 * property null.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GeneralResponse(
        @Expose @SerializedName("status") val status: Boolean?,
        @Expose @SerializedName("message") val message: String?
)
