package com.example.tolu.v2.data.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

//for deleting announcement
data class DeleteAnnounceBody(
    @Expose @SerializedName("id") val id: String
)
