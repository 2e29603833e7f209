package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An edited post under an announcement (update_info_post.php): the InsertInfoPostBody fields plus
 * the post's id.
 */
data class UpdateInfoPostBody(
    @Expose
    @SerializedName("infoId")
    val infoId: String,
    @Expose
    @SerializedName("postId")
    val postId: String,
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("email")
    val email: String,
    @Expose
    @SerializedName("data")
    val data: String,
    @Expose
    @SerializedName("title")
    val title: String
)
