/*
 * Carries an income total and its list of Statement entries under a single data object.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CbtIncomeResponse(
    @field:Expose
    @field:SerializedName("data")
    val  data: Data
) : GenericResponse()
{
    data class Data(
        @field:Expose
        @field:SerializedName("income")
        val  income: Int?,
        @field:Expose
        @field:SerializedName("statement")
        val statement: List<Statement>
    )
}
