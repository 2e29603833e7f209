/*
 * Models one page of replies with the same paging fields as the post and comment responses, but it
 * does not extend GenericResponse, so it has no status or message.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ForumReplyResponse(
        @Expose val data: Data
) {

    data class Data(
            @Expose val page: Int,
            @Expose @SerializedName("total_pages") val totalPages: Int,
            @Expose @SerializedName("page_size") val pageSize: Int,
            @Expose val items: List<Reply>
    )
}
