package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

//for deleting a post
data class DeletePostBody(
    @Expose @SerializedName("ct") val ct: String,
    @Expose @SerializedName("postId") val postId: String
)
