/*
 * Holds a single string that Gson serializes under the JSON key "id".
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InfoPostBody(
        @Expose @SerializedName("id") val id: String
)
