/*
 * Models one page of forum comments, with the paging details and items nested in Data and the
 * status and message inherited from GenericResponse.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ForumCommentResponse(
        @Expose val data: Data
) : GenericResponse() {

    data class Data(
            @Expose val page: Int,
            @Expose @SerializedName("total_pages") val totalPages: Int,
            @Expose @SerializedName("page_size") val pageSize: Int,
            @Expose val items: List<Comment>
    )
}
