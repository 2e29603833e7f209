/*
 * Models the JSON reply for a playlist request: status, message, and a Data block holding counts
 * and the list of playlist entries.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose

data class SetVideoPlaylistResponse(
    @field:Expose
    val status: Boolean,
    @field:Expose
    val message: String?,
    @field:Expose
    val data: Data
) {
    data class Data(
        @field:Expose
        val provision: Boolean?,
        @field:Expose
        val views: Int?,
        @field:Expose
        val comments: Int?,
        @field:Expose
        val num: Int?,
        @field:Expose
        val result: List<Result>
    ) {
        /**
         * Each entry field is nullable, so a key absent from the JSON reads as null.
         */
        data class Result(
            @field:Expose
            val id: String?,
            @field:Expose
            val title: String?,
            @field:Expose
            val duration: String?,
            @field:Expose
            val url: String?
        )
    }
}
