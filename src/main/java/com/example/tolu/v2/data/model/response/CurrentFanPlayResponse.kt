package com.example.tolu.v2.data.model.response

import D7.a_2
import com.example.tolu.v2.data.model.FanPlayExam

data class CurrentFanPlayResponse(
    @field:a_2("data")
    val data: Data,
): GenericResponse() {
    /**
     * exam is nullable, so callers must handle a response with no current exam.
     */
    data class Data(
        @field:a_2("exam")
        val exam: FanPlayExam?,
    )
}
