/*
 * Wraps one page of CBT history in a GenericResponse subtype, with paging counters beside the
 * CbtHistory items.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CbtHistoryResponse (
    @field:Expose
    @field:SerializedName("data")
    val  data: Data
) : GenericResponse()
{
    data class Data (
        @field:Expose
        @field:SerializedName("page")
        val  page: Int,
        @field:Expose
        @field:SerializedName("total_pages")
        val  totalPages: Int,
        @field:Expose
        @field:SerializedName("page_size")
        val  pageSize: Int,
        @field:Expose
        @field:SerializedName("items")
        val items: List<CbtHistory>
    )
}
