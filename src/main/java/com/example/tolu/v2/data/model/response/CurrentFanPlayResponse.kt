/*
 * Response whose data object holds at most one FanPlayExam, alongside the GenericResponse fields;
 * exam is nullable, so a null JSON value yields null.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.SerializedName
import com.example.tolu.v2.data.model.FanPlayExam

data class CurrentFanPlayResponse(
    @field:SerializedName("data")
    val data: Data,
): GenericResponse() {
    data class Data(
        @field:SerializedName("exam")
        val exam: FanPlayExam?,
    )
}
