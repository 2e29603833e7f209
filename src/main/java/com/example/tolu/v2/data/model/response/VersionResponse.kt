/*
 * Reads a JSON reply whose optional data object holds minor, major and count integers.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VersionResponse(
    @Expose
    @SerializedName("status")
    val status: Boolean?,

    @Expose
    @SerializedName("message")
    val message: String?,

    @Expose
    @SerializedName("data")
    val data: Data?
) {
    /**
     * All three numbers are nullable Ints, so a missing key gives null rather than zero.
     */
    data class Data(
        @Expose
        @SerializedName("minor")
        val minor: Int?,

        @Expose
        @SerializedName("major")
        val major: Int?,

        @Expose
        @SerializedName("count")
        val count: Int?
    )
}
