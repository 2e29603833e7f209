package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

//for deleting an info comment
data class DeleteInfoCommentBody(
    @Expose @SerializedName("infoId") val infoId: String,
    @Expose @SerializedName("postId") val postId: String,
    @Expose @SerializedName("commentId") val commentId: String
)
