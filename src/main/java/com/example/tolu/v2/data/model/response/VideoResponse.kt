/*
 * Gson-mapped reply for a video listing, with a nullable status and message plus a Data object
 * that groups Video entities under eleven fixed keys.
 */
package com.example.tolu.v2.data.model.response

import com.example.tolu.v2.data.model.entities.Video

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All three top-level fields are nullable, so callers must check data before reading any group.
 */
data class VideoResponse(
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
     * Each property reads the JSON key in its SerializedName, which matches its own name; a key
     * missing from the payload leaves that list null instead of empty.
     */
    data class Data(
        @Expose
        @SerializedName("car")
        val car: List<Video>?,

        @Expose
        @SerializedName("iel")
        val iel: List<Video>?,

        @Expose
        @SerializedName("ent")
        val ent: List<Video>?,

        @Expose
        @SerializedName("ss1")
        val ss1: List<Video>?,

        @Expose
        @SerializedName("ss2")
        val ss2: List<Video>?,

        @Expose
        @SerializedName("ss3")
        val ss3: List<Video>?,

        @Expose
        @SerializedName("oil")
        val oil: List<Video>?,

        @Expose
        @SerializedName("pri")
        val pri: List<Video>?,

        @Expose
        @SerializedName("jun")
        val jun: List<Video>?,

        @Expose
        @SerializedName("bus")
        val bus: List<Video>?,

        @Expose
        @SerializedName("gen")
        val gen: List<Video>?
    )
}
