package com.example.tolu.v2.data.model.response

import D7.a_2
import com.example.tolu.v2.data.model.FanPlayExam

/**
 * Unlike the other responses here, this does not extend GenericResponse and inherits none of its
 * members.
 */
data class FanPlayResponse(
    @field:a_2("data")
    val data: Data
) {
    data class Data(
        @field:a_2("page")
        val page: Int,
        @field:a_2("total_pages")
        val total_pages: Int,
        @field:a_2("page_size")
        val page_size: Int,
        @field:a_2("items")
        val items: List<FanPlayExam>
    )
}
