/*
 * Gson model for a response holding one count, num_post, inside data.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose

data class NumPostResponse(
    @Expose
    val data: Data
) : GenericResponse() {
    data class Data(
        @Expose
        val num_post: Int
    )
}
