/*
 * Response carrying one page of FanPlayExam items together with the current page number, the total
 * number of pages and the page size.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.SerializedName
import com.example.tolu.v2.data.model.FanPlayExam

/**
 * Unlike the other responses here it does not extend GenericResponse, so only the data key is
 * mapped.
 */
data class FanPlayResponse(
    @field:SerializedName("data")
    val data: Data
) {
    data class Data(
        @field:SerializedName("page")
        val page: Int,
        @field:SerializedName("total_pages")
        val total_pages: Int,
        @field:SerializedName("page_size")
        val page_size: Int,
        @field:SerializedName("items")
        val items: List<FanPlayExam>
    )
}
