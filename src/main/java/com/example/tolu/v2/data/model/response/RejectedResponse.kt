package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The seller's rejected uploads (rejected.php), each with the reason given.
 */
data class RejectedResponse(
    @Expose
    @SerializedName("data")
    val data: List<Data>
) : GenericResponse() {
    data class Data(
        @Expose
        @SerializedName("title")
        val title: String,
        @Expose
        @SerializedName("reason")
        val reason: String
    )
}
