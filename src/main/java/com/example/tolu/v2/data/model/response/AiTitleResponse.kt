package com.example.tolu.v2.data.model.response

import D7.a_2
import com.example.tolu.v2.data.model.AiTitle

data class AiTitleResponse(
    @field:a_2("data")
    val data: Data,
): GenericResponse() {
    /**
     * Paging metadata sits beside items; nothing here ties items.size to page_size.
     */
    data class Data(
        @field:a_2("page")
        val page: Int,
        @field:a_2("total_pages")
        val total_pages: Int,
        @field:a_2("page_size")
        val page_size: Int,
        @field:a_2("items")
        val items: List<AiTitle>,
    )
}
