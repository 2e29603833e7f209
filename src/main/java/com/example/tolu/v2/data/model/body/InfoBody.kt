/*
 * Holds two strings; without @SerializedName, Gson uses the property names infoId and postId as
 * keys.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose

data class InfoBody(
        @Expose val infoId: String,
        @Expose val postId: String
)
