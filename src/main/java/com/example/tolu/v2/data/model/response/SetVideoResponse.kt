/*
 * Models the JSON reply for a single video: status, optional message and a Data block of
 * provision, view and comment counts.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose

data class SetVideoResponse(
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
        val comments: Int?
    )
}
