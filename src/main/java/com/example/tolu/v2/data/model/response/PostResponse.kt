/*
 * Carries one page of posts together with paging details, in addition to what GenericResponse
 * provides.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PostResponse(
    @Expose
    val data: Data
) : GenericResponse() {

    /**
     * Gives the page number, the total pages, the page size and that page's posts.
     */
    data class Data(
        @Expose
        val page: Int,
        @Expose
        @SerializedName("total_pages")
        val totalPages: Int,
        @Expose
        @SerializedName("page_size")
        val pageSize: Int,
        @Expose
        val items: List<Post>
    )
}
