/*
 * Carries a list of Exam objects under the JSON key data.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose

data class GetCatExamsResponse(
    @Expose
    val data: List<Exam>
): GenericResponse()
