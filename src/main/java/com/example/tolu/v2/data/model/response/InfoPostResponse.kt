/*
 * Maps a JSON reply whose "data" is a list of post entries, reusing PostsResponse.Data as the
 * element type.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InfoPostResponse(
    @Expose
    @SerializedName("status")
    val status: Boolean?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("data")
    val data: List<PostsResponse.Data>?
)
