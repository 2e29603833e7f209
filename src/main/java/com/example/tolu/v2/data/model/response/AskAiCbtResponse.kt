/*
 * Holds a parsed AI reply whose nested data carries one text field, alongside whatever
 * GenericResponse adds.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose

data class AskAiCbtResponse(
    @Expose
    val data:AskAiCbtResponse.Data
): GenericResponse() {
    data class Data(
        @Expose
        val content: String
    )
}
