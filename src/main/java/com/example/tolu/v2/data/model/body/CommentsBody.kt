/*
 * Wraps a single pt string as a request body under the JSON key pt.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommentsBody(
    @SerializedName("pt") @Expose val pt: String,
)
