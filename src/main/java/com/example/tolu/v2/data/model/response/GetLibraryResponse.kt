/*
 * Models a library reply: the JSON key data fills library, a nullable list reusing
 * RegisterResponse.Data.Library entries.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetLibraryResponse(
    @Expose
    @SerializedName("status")
    val status: Boolean?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("data")
    val library: List<RegisterResponse.Data.Library>?
)
