/*
 * Models one page of forum posts with the same paging shape as the comment response and the status
 * and message inherited from GenericResponse.
 */
package com.example.tolu.v2.data.model.response

import com.example.tolu.v2.data.model.ForumPost
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ForumPostResponse(
        @Expose val data: Data
) : GenericResponse() {

    data class Data(
            @Expose val page: Int,
            @Expose @SerializedName("total_pages") val totalPages: Int,
            @Expose @SerializedName("page_size") val pageSize: Int,
            @Expose val items: List<ForumPost>
    )
}
