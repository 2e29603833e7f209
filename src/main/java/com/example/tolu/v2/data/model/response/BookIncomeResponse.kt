/*
 * Parses a book income reply: status and message wrap a Data block whose items list holds
 * BookIncome entries.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose

data class BookIncomeResponse(
    @Expose
    val status: Boolean,
    @Expose
    val message: String,
    @Expose
    val data: Data,
){
    /**
     * Number, payout and total are integers here, while each item keeps its prices as strings.
     */
    data class Data(
        @Expose
        val number: Int,
        @Expose
        val payout: Int,
        @Expose
        val total: Int,
        @Expose
        val items: List<BookIncome>
    )
}
