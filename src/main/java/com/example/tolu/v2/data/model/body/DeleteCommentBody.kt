package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

//for Delete comment
data class DeleteCommentBody(
    @Expose @SerializedName("pt") val pt: String,
    @Expose @SerializedName("commentId") val commentId: String
)
