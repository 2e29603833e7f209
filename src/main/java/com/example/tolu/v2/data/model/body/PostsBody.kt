/*
 * Wraps the single string ct, and JsonKey pins its JSON name to ct.
 */
package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose as JsonField
import com.google.gson.annotations.SerializedName as JsonKey

data class PostsBody(
    @JsonField
    @JsonKey("ct")
    val ct: String
)
