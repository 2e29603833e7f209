/*
 * Wraps one school string, and JsonKey pins its JSON name to school.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose as JsonField
import com.google.gson.annotations.SerializedName as JsonKey

data class SchoolBody(
    @JsonField
    @JsonKey("school")
    val school: String
)
