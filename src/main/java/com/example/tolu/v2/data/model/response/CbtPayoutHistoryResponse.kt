/*
 * Holds an income figure and a list of payouts, with each payout's amount and created kept as raw
 * strings.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose

data class CbtPayoutHistoryResponse (
    @Expose
    val  data: Data,
) : GenericResponse()
{
    data class Data (
        @Expose
        val  income:String?,
        @Expose
        val payout:   List<Payout>,
    )
    {
        data class Payout (
            @Expose
            val  amount:String,
            @Expose
            val  created:String,
        )
    }

}
