package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A new post under an announcement (insert_info_post.php).
 */
data class InsertInfoPostBody(
    @Expose
    @SerializedName("infoId")
    val infoId: String,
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
