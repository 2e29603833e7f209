/*
 * Maps a JSON reply holding a status flag, a message and one Video under "data". Every field is
 * nullable, so any absent key stays null.
 */
package com.example.tolu.v2.data.model.response

import com.example.tolu.v2.data.model.entities.Video
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetVideoResponse(
    @Expose
    @SerializedName("status")
    val status: Boolean?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("data")
    val data: Video?
)
