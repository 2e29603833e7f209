/*
 * Maps a paged book search reply into data holding page counters and BookSearch items, with field
 * names used directly as the JSON keys.
 */
package com.example.tolu.v2.data.model.response

import com.example.tolu.v2.data.model.BookSearch
import com.google.gson.annotations.Expose

data class BookSearchResponse(
    @Expose
    val data: Data
) {
    data class Data(
        @Expose
        val page: Int,
        @Expose
        val total_pages: Int,
        @Expose
        val page_size: Int,
        @Expose
        val items: List<BookSearch>
    )
}
