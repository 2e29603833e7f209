/*
 * Response wrapping one page of AI titles and its paging counters under the data key, alongside
 * the fields inherited from GenericResponse.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.SerializedName
import com.example.tolu.v2.data.model.AiTitle

data class AiTitleResponse(
    @field:SerializedName("data")
    val data: Data,
): GenericResponse() {
    /**
     * The paging numbers are taken as the JSON sends them, and items holds only the titles of the
     * current page.
     */
    data class Data(
        @field:SerializedName("page")
        val page: Int,
        @field:SerializedName("total_pages")
        val total_pages: Int,
        @field:SerializedName("page_size")
        val page_size: Int,
        @field:SerializedName("items")
        val items: List<AiTitle>,
    )
}
